// Stand-in for the ironSource SDK, which no registry here serves.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
    private final String message;

    public IronSourceError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
