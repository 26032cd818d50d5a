package app.ads.core;

public final class ResultCallback implements Consumer {
    public final int mode;

    /**
     * Only mode is kept; the response and delegate arguments are not stored.
     */
    public ResultCallback(QueryResponse response, ResultDelegate delegate, int mode) {
        this.mode = mode;
    }

    @Override
    public final void accept(Object result) {
        // Both branches only cast the argument, so a value that is not a QueryResult throws
        // ClassCastException.
        switch (this.mode) {
            default:
                QueryResult queryResult;
                queryResult = (QueryResult) result;

                return;
            case 0:
                queryResult = (QueryResult) result;

        }


    }
}
