package app.ads.core;

public final class ResultCallback implements Consumer {
    public final int mode;

    /**
     * Only key is kept, as mode; the response and delegate arguments are not stored.
     */
    public ResultCallback(QueryResponse queryResponseV1, ResultDelegate delegate, int key) {
        this.mode = key;
    }

    @Override
    public final void accept(Object resultHolder) {
        // Both branches only cast the argument, so a value that is not a QueryResult throws
        // ClassCastException.
        switch (this.mode) {
            default:
                QueryResult queryResult;
                queryResult = (QueryResult) resultHolder;

                return;
            case 0:
                queryResult = (QueryResult) resultHolder;

        }


    }
}
