/*
 * Uses the app through its views and keeps its own stack of Robolectric ActivityControllers,
 * moving each one through the lifecycle as the app starts and finishes activities. Every action
 * ends in settle, which idles the main looper, draws frames, copies new toasts, launches
 * activities the app starts in its own package, keeps other intents, and pops finished activities.
 * It repeats until five rounds in a row find no RxJava task, no running OkHttp call and no change.
 * Views are found through roots, which reads every window, so popups and dialogs are searched
 * before the top activity.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.example.dabutaizha.lines.api.ApiFactory;

import io.reactivex.plugins.RxJavaPlugins;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadow.api.Shadow;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/**
 * Uses the app under Robolectric as a person would: starts activities, taps what shows a text,
 * types, pulls to refresh, scrolls to the end, goes back, and reads what the screen shows. Activities
 * that the app starts are started in turn; other intents (mail, share) are kept in intents().
 */
public final class Phone {
    /**
     * Upper bound in milliseconds for settle and for waitFor; past it the test fails with the
     * screen's texts in the message.
     */
    private static final long TIMEOUT_MS = 15000;
    /**
     * Rounds in a row with nothing happening before settle returns, so work that becomes pending
     * just after one check is still seen.
     */
    private static final int QUIET_ROUNDS = 5;

    /**
     * The head is the top activity; launch pushes, and settle pops finished ones.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final List<Intent> intents = new ArrayList<>();
    private final List<String> toasts = new ArrayList<>();

    /** RxJava work scheduled and not yet run: requests, their parsing and their results. */
    private static final AtomicInteger PENDING = new AtomicInteger();

    public Phone() {
        // The device's external storage, where the image cache and saved cards go.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1 << 20, 1 << 19, 1 << 19);
        // Each scheduled task is counted from scheduling until it ends, even if it throws, so
        // settle sees RxJava work that is queued or still running.
        RxJavaPlugins.setScheduleHandler(task -> {
            PENDING.incrementAndGet();
            return () -> {
                try {
                    task.run();
                } finally {
                    PENDING.decrementAndGet();
                }
            };
        });
    }

    public <T extends Activity> T start(Class<T> activityClass) {
        launch(Robolectric.buildActivity(activityClass));
        settle();
        // The cast fails if settle has launched another activity on top of the started one.
        return activityClass.cast(top());
    }

    public Activity top() {
        return stack.peek().get();
    }

    public List<Intent> intents() {
        return intents;
    }

    /** The toasts shown so far, oldest first. */
    public List<String> toasts() {
        return toasts;
    }

    /** Taps the view on screen that shows the text: its nearest clickable parent, or its row. */
    public void tap(String text) {
        View view = find(text);
        // Climbs to the nearest clickable ancestor; on reaching an AdapterView, the list's item
        // click is performed for the row, which is how such lists report taps, and the climb
        // stops.
        while (!view.isClickable() && view.getParent() instanceof View) {
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                settle();
                return;
            }
            view = (View) view.getParent();
        }
        // If no clickable ancestor exists, the topmost view reached is clicked anyway.
        view.performClick();
        settle();
    }

    /** Taps the icon at the start of the toolbar on screen. */
    public void tapToolbarIcon() {
        Toolbar toolbar = first(Toolbar.class);
        // Every ImageButton child is clicked; the navigation icon is one of them.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        settle();
    }

    /** Types into the text box on screen and presses the keyboard's search key. */
    public void type(String text) {
        EditText box = first(EditText.class);
        box.setText(text);
        // Calls onEditorAction with the search action, as pressing the keyboard's search key
        // would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
    }

    /** Pulls the list on screen down to refresh it. */
    public void refresh() throws ReflectiveOperationException {
        SwipeRefreshLayout layout = first(SwipeRefreshLayout.class);
        // The listener is read from SwipeRefreshLayout's private mListener field, and
        // setRefreshing(true) first puts the layout in the refreshing state that a real pull
        // leaves.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        settle();
    }

    /** Scrolls the list on screen to its last row. */
    public void scrollToEnd() {
        RecyclerView list = first(RecyclerView.class);
        // Jumps to the last position; settle then runs the layout and any loading that reaching
        // the end starts.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle();
    }

    public void back() {
        top().onBackPressed();
        settle();
    }

    /** The texts on screen, top to bottom, the newest window first. */
    public List<String> screen() {
        List<String> texts = new ArrayList<>();
        for (View root : roots()) {
            // Only TextViews add their texts; the collapsing-toolbar titles and web-view addresses
            // are added by collect as it walks.
            collect(root, TextView.class, texts, null);
        }
        return texts;
    }

    public <V extends View> V first(Class<V> type) {
        List<V> views = new ArrayList<>();
        for (View root : roots()) {
            collect(root, type, null, views);
        }
        if (views.isEmpty()) {
            // The message lists the screen's texts, so a failed lookup shows what was there
            // instead.
            throw new AssertionError("no " + type.getSimpleName() + " on screen: " + screen());
        }
        return views.get(0);
    }

    public View find(String text) {
        List<TextView> views = new ArrayList<>();
        for (View root : roots()) {
            collect(root, TextView.class, null, views);
        }
        // Views are tried in roots order, newest window first, so a popup's text wins over the
        // same text below it; the match is exact, not partial.
        for (TextView view : views) {
            if (view.getText().toString().equals(text)) {
                return view;
            }
        }
        throw new AssertionError("'" + text + "' is not on screen: " + screen());
    }

    /** Runs the main thread until the network is quiet and nothing is left to run. */
    public void settle() {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        int quiet = 0;
        while (quiet < QUIET_ROUNDS) {
            // Moves the main looper's clock on by 50 ms, running every message and delay that
            // falls due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (!stack.isEmpty()) {
                // Drawing is skipped with no activity, since roots would fall back to top() on an
                // empty stack.
                draw();
            }
            readToasts();
            // Each round takes at most one started intent; marking the round busy makes the next
            // rounds look for more.
            Intent next = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Busy while any RxJava task is pending or OkHttp still has a call in flight.
            boolean busy = PENDING.get() > 0 || ApiFactory.getHttpClient().dispatcher().runningCallsCount() > 0;
            if (next != null) {
                // Only intents naming a component in the app's own package are launched; mail,
                // share and intents with no component go to intents().
                if (next.getComponent() != null && next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                    launch(Robolectric.buildActivity(activityClass(next), next));
                } else {
                    intents.add(next);
                }
                busy = true;
            }
            // Finished activities are destroyed from the top down, and each one uncovered is
            // restarted and resumed, as when going back.
            while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
                stack.pop().pause().stop().destroy();
                if (!stack.isEmpty()) {
                    stack.peek().restart().resume();
                }
                busy = true;
            }
            // Any event resets the count; QUIET_ROUNDS quiet rounds in a row end the loop.
            quiet = busy ? 0 : quiet + 1;
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the app did not settle: " + screen());
            }
            try {
                // The sleep gives network and RxJava threads time to run between rounds.
                Thread.sleep(busy ? 20 : 10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                // On interrupt, the flag is set again and settle returns early.
                return;
            }
        }
    }

    /** Settles until the condition holds. */
    public void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        // Settles before the first check, so the condition is never tested against a screen with
        // work still pending.
        settle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out; the screen shows " + screen());
            }
            settle();
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // Loads the class named by the intent's component as the activity to build.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Pauses the current top, sets up the new activity from create to resume, then stops the one
     * below, following Android's order in which the old screen stops only after the new one is
     * shown.
     */
    private void launch(ActivityController<? extends Activity> controller) {
        if (!stack.isEmpty()) {
            stack.peek().pause();
        }
        stack.push(controller);
        controller.setup();
        if (stack.size() > 1) {
            // The screen below is covered now.
            ActivityController<? extends Activity> top = stack.pop();
            stack.peek().stop();
            stack.push(top);
        }
    }

    /** Draws a frame of each window, which runs the views' scroll animations on. */
    private void draw() {
        for (View root : roots()) {
            // Zero-sized windows are skipped, since a bitmap cannot have zero width or height.
            if (root.getWidth() > 0 && root.getHeight() > 0) {
                root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
            }
        }
    }

    private void readToasts() {
        List<Toast> shown = shadowOf((Application) RuntimeEnvironment.getApplication()).getShownToasts();
        try {
            // The message is read from ShadowToast's private text field.
            Field text = ShadowToast.class.getDeclaredField("text");
            text.setAccessible(true);
            // Only toasts shown since the last copy are read, so toasts keeps show order without
            // duplicates; this relies on the shown list only growing.
            for (Toast toast : shown.subList(toasts.size(), shown.size())) {
                toasts.add((String) text.get(Shadow.extract(toast)));
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The windows on screen, newest first: popups and dialogs, then the top activity. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        try {
            // WindowManagerGlobal's private mViews holds the root view of every window, dialogs
            // and popups included.
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> activities = new ArrayList<>();
            for (ActivityController<? extends Activity> controller : stack) {
                activities.add(controller.get().getWindow().getDecorView());
            }
            // A copy is iterated, so windows added or removed during the loop do not disturb it.
            for (Object view : new ArrayList<>((List<?>) views.get(instance))) {
                View root = (View) view;
                // Activity windows below the top are left out; inserting at index 0 reverses the
                // order, so the newest window comes first.
                if (root.isShown() && (root == activities.get(0) || !activities.contains(root))) {
                    roots.add(0, root);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        if (roots.isEmpty()) {
            // Falls back to the top activity's decor view when no window is shown.
            roots.add(top().getWindow().getDecorView());
        }
        return roots;
    }

    /**
     * Walks the view tree depth-first; texts, when given, collects TextView texts and drawn
     * titles, and views, when given, collects views of the type. Each caller passes null for one
     * of them, and passing texts requires type to be TextView or a subclass, as the cast below
     * shows.
     */
    private static <V extends View> void collect(View view, Class<V> type, List<String> texts, List<V> views) {
        if (texts != null && view instanceof WebView && view.isShown()) {
            // Robolectric gives a web view no size, so it is read whatever its bounds.
            texts.add("[web page] " + ((WebView) view).getUrl());
        }
        // Hidden views and views entirely off screen are skipped together with all their children.
        if (!view.isShown() || !view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return;
        }
        if (texts != null && view instanceof CollapsingToolbarLayout && ((CollapsingToolbarLayout) view).getTitle() != null) {
            // This title is drawn, not shown by a TextView.
            texts.add(((CollapsingToolbarLayout) view).getTitle().toString());
        }
        if (type.isInstance(view)) {
            // Empty texts are left out.
            if (texts != null && ((TextView) view).getText().length() > 0) {
                texts.add(((TextView) view).getText().toString());
            }
            if (views != null) {
                views.add(type.cast(view));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), type, texts, views);
            }
        }
    }
}
