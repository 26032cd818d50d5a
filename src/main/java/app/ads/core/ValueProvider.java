/*
 * Provider that resolves a Lazy on each get and wraps the value in a ResultHolder with
 * ConfigKey.DEFAULT.
 */
package app.ads.core;

import modules.ProviderModule;

public final class ValueProvider implements Provider {
    public final Lazy<Value> provider;
    public final int kind;


    /**
     * Only kind is kept; the ProviderModule argument is not stored.
     */
    public ValueProvider(ProviderModule module, Lazy provider, int kind) {

        this.kind = kind;
        // Both branches store the same provider, so kind changes nothing here. The raw Lazy is
        // assigned unchecked to Lazy<Value>.
        switch (kind){
            default:
                this.provider = provider;

                break;
            case 0:
                this.provider = provider;

        }

    }

    @Override
    public final Object get() {
        Object value;
        // Both branches behave the same: every kind calls provider.get() on each call and returns
        // a new ResultHolder.
        switch(this.kind) {
            default:
                value = this.provider.get();
                return new ResultHolder(value, ConfigKey.DEFAULT);
            case 0:
                value = this.provider.get();
                return new ResultHolder(value, ConfigKey.DEFAULT);
        }
    }
}
