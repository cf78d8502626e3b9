/*
 * Launches MainActivity against StubServer and gives worker replies about a second, 50 rounds of a
 * 20 ms sleep followed by a main-looper idle. It then prints the visible view tree from the
 * window's decor view.
 */
package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The README's start command: launches MainActivity against the stand-in server and prints its first screen. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        System.out.println("stand-in server at " + StubServer.start());
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        print(activity.getWindow().getDecorView(), "");
    }

    /**
     * Depth-first dump with two more spaces per level; a view that is not VISIBLE is skipped
     * together with its whole subtree.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Ids above 0xFFFFFF are printed by resource entry name; smaller ones, such as View.NO_ID
        // or generated ids, print blank.
        String name = view.getId() > 0xFFFFFF ? view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        String items = view instanceof RecyclerView ? " items=" + ((RecyclerView) view).getAdapter().getItemCount() : "";
        System.out.println(indent + view.getClass().getSimpleName() + " " + name + text + items);
        // A RecyclerView's children are not walked; only its adapter's item count is printed.
        if (view instanceof ViewGroup && !(view instanceof RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
