package start;

import android.content.Intent;

import com.example.dabutaizha.lines.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * One session with the app, run by Launcher: MainActivity first, then each action of the
 * lines.actions property in turn, printing the screen after each. An action is tap:TEXT,
 * type:TEXT (a search typed into the text box), icon (the toolbar's icon), refresh, more (scroll
 * to the end) or back.
 */
@RunWith(RobolectricTestRunner.class)
public class Session {
    static final String ACTIONS = "lines.actions";

    private final Phone phone = new Phone();
    private int toastsShown;
    private int intentsSent;

    @Test
    public void run() throws Exception {
        phone.start(MainActivity.class);
        print("start");
        for (String action : System.getProperty(ACTIONS, "").split(";")) {
            if (action.isEmpty()) {
                continue;
            }
            String[] parts = action.split(":", 2);
            switch (parts[0]) {
                case "tap":
                    phone.tap(parts[1]);
                    break;
                case "type":
                    phone.type(parts[1]);
                    break;
                case "icon":
                    phone.tapToolbarIcon();
                    break;
                case "refresh":
                    phone.refresh();
                    break;
                case "more":
                    phone.scrollToEnd();
                    break;
                case "back":
                    phone.back();
                    break;
                default:
                    throw new IllegalArgumentException("unknown action: " + action);
            }
            print(action);
        }
    }

    private void print(String action) {
        System.out.println("== after " + action + ": " + phone.top().getClass().getSimpleName());
        for (String text : phone.screen()) {
            System.out.println("   " + text.replace("\n", " / "));
        }
        List<String> toasts = phone.toasts();
        for (; toastsShown < toasts.size(); toastsShown++) {
            System.out.println("   [toast] " + toasts.get(toastsShown));
        }
        List<Intent> intents = phone.intents();
        for (; intentsSent < intents.size(); intentsSent++) {
            System.out.println("   [intent to another app] " + intents.get(intentsSent));
        }
    }
}
