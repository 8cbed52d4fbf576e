package start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import java.nio.file.Paths;

import site.QuoteSite;

/**
 * The start command: serves the data file (first argument) from the website stand-in on this
 * machine, points the app at it, and runs Session, which launches MainActivity under Robolectric,
 * performs the actions (second argument, separated by ';') and prints what the screen shows.
 */
public final class Launcher {

    public static void main(String[] args) throws Exception {
        QuoteSite site = QuoteSite.start(Paths.get(args[0]));
        System.setProperty("lines.juzimi.url", site.url());
        System.setProperty("lines.wufazhuce.url", site.url());
        System.setProperty(Session.ACTIONS, args.length > 1 ? args[1] : "");
        Result result = new JUnitCore().run(Session.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getException() instanceof AssertionError ? failure.getMessage() : failure.getTrace());
        }
        site.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
