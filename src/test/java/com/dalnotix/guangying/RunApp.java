package com.dalnotix.guangying;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/**
 * Starts the app the way Robolectric hosts it (see README "Start"): the commands come from the
 * arguments, or one a line from standard input when there are none.
 */
public class RunApp {

    public static void main(String[] args) {
        // A system property, not a field: Robolectric's sandbox loads AppSession in its own loader.
        System.setProperty("app.commands", String.join(" ", args).trim());
        Result result = new JUnitCore().run(AppSession.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
