/*
 * Pairs a thread-safe queue of pending items with a Target that forwards each item to the consumer
 * given at construction.
 */
package app.ads.core;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Items waiting for the target; a TaskRunnable hands them over in order.
 */
public final class QueueDrainer {

    /**
     * ConcurrentLinkedQueue lets producers add items while another thread polls them. It throws on
     * a null item.
     */
    public final Queue<Object> pending = new ConcurrentLinkedQueue<>();
    public final Target target;

    public QueueDrainer(Consumer<Object> consumer) {
        this.target = new Target(consumer);
    }

    public static final class Target {

        private final Consumer<Object> consumer;

        Target(Consumer<Object> consumer) {
            this.consumer = consumer;
        }

        /**
         * Runs the consumer on the calling thread, and it never touches pending.
         */
        public void accept(Object item) {
            consumer.accept(item);
        }
    }
}
