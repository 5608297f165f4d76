package com.renvaria.coveaccess.fitnessbuddies;

/**
 * The answers to a buddy request, as the server reads them.
 */
public enum FitnessBuddiesAction {
    ACCEPT("accept"),
    REJECT("reject");

    private final String action;

    FitnessBuddiesAction(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
