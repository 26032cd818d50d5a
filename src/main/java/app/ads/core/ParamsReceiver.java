/*
 * Builds a Handler once in the constructor around the given consumer. handler.handle(map) then
 * passes each map unchanged to that consumer, on the caller's thread.
 */
package app.ads.core;

import java.util.Map;

/**
 * Receives parameter maps; its handler passes each one to the consumer.
 */
public final class ParamsReceiver {

    public final Handler handler;

    public ParamsReceiver(Consumer<Map<String, String>> consumer) {
        this.handler = new Handler(consumer);
    }

    public static final class Handler {

        private final Consumer<Map<String, String>> consumer;

        /**
         * Package-private, so only code in this package can build a Handler.
         */
        Handler(Consumer<Map<String, String>> consumer) {
            this.consumer = consumer;
        }

        public void handle(Map<String, String> params) {
            consumer.accept(params);
        }
    }
}
