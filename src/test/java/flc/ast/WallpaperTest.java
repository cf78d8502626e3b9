/*
 * Robolectric tests of the wallpaper screens fed by StubServer. Before each test, MainActivity is
 * started and the three paper grids are awaited with Wait.until, since items arrive on worker
 * threads. Helpers read item names from a BaseQuickAdapter, lay out a grid so a holder exists to
 * tap, and open a list activity by replaying the intent a header button started. A tap leaves the
 * chosen item in the static PaperDetailActivity.wallpaperBean; the detail and download checks read
 * that field, and one test sets it directly.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import flc.ast.activity.AnimationActivity;
import flc.ast.activity.CuteActivity;
import flc.ast.activity.HotActivity;
import flc.ast.activity.PaperDetailActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stark.common.bean.StkResBean;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
    private MainActivity main;

    @Before
    public void start() throws Exception {
        StubServer.start();
        main = Robolectric.setupActivity(MainActivity.class);
        for (int id : new int[] {R.id.rvPaperHot, R.id.rvPaperAnimation, R.id.rvPaperCute}) {
            Wait.until(() -> grid(main, id).getAdapter().getItemCount() > 0);
        }
    }

    static RecyclerView grid(Activity a, int id) {
        return a.findViewById(id);
    }

    static List<String> names(RecyclerView rv) {
        // Unchecked cast: the grid's adapter must be a BaseQuickAdapter of StkResBean.
        BaseQuickAdapter<StkResBean, ?> adapter = (BaseQuickAdapter<StkResBean, ?>) rv.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            names.add(adapter.getItem(i).getName());
        }
        return names;
    }

    static Intent tap(Activity a, RecyclerView rv, int position) {
        // Measuring and laying out at 1080 by 20000 px creates holders for the items; without a
        // layout pass, findViewHolderForAdapterPosition returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Gives the next intent this activity started, or null if there is none.
        return shadowOf(a).getNextStartedActivity();
    }

    private <T extends Activity> T open(int button, Class<T> type) throws Exception {
        main.findViewById(button).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Robolectric only records the started intent, so the list activity is built from it and
        // set up by hand.
        T list = Robolectric.buildActivity(type, intent).setup().get();
        Wait.until(() -> grid(list, R.id.rvWallpaper).getAdapter().getItemCount() > 0);
        return list;
    }

    @Test // The three grids show tags 0, 4, 1 (three items each); an item tap opens its detail
    public void paperTabFillsGridsAndOpensDetail() {
        // Each grid holds its prefix plus 01 to 03, and tapping position 1 must choose the second
        // item, for example 热门02.
        Object[][] cases = {{"热门", R.id.rvPaperHot}, {"动漫", R.id.rvPaperAnimation}, {"可爱", R.id.rvPaperCute}};
        for (Object[] e : cases) {
            RecyclerView rv = grid(main, (Integer) e[1]);
            assertEquals(Arrays.asList(e[0] + "01", e[0] + "02", e[0] + "03"), names(rv));
            Intent intent = tap(main, rv, 1);
            assertEquals(PaperDetailActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(e[0] + "02", PaperDetailActivity.wallpaperBean.getName());
        }
    }

    @Test // Each header button opens its list, which shows page 1 of its own tag
    public void listScreensShowTheirTags() throws Exception {
        // Columns are header button, list activity, name prefix and page-1 size; %02d pads the
        // size, so the cute list must end at 可爱04.
        Object[][] cases = {{R.id.tvHotMore, HotActivity.class, "热门", 10}, {R.id.tvAnimationMore, AnimationActivity.class, "动漫", 5}, {R.id.tvCuteMore, CuteActivity.class, "可爱", 4}};
        for (Object[] c : cases) {
            List<String> n = names(grid(open((Integer) c[0], (Class<Activity>) c[1]), R.id.rvWallpaper));
            assertEquals(c[3], n.size());
            assertEquals(Arrays.asList(c[2] + "01", String.format("%s%02d", c[2], c[3])), Arrays.asList(n.get(0), n.get(n.size() - 1)));
        }
    }

    @Test // Paging: load-more appends page 2, its items open the detail, refresh reloads page 1 and ends, back closes
    public void hotListPagesRefreshesAndCloses() throws Exception {
        HotActivity hot = open(R.id.tvHotMore, HotActivity.class);
        RecyclerView rv = grid(hot, R.id.rvWallpaper);
        SmartRefreshLayout refresh = hot.findViewById(R.id.refreshLayout);
        // Load-more appends page 2: the 10 items grow to 13, so indexes 9 to 12 hold 热门10 to 热门13.
        refresh.autoLoadMore();
        Wait.until(() -> rv.getAdapter().getItemCount() > 10);
        assertEquals(Arrays.asList("热门10", "热门11", "热门12", "热门13"), names(rv).subList(9, 13));
        assertEquals(13, names(rv).size());
        // Position 10 is the first appended item, 热门11.
        assertEquals(PaperDetailActivity.class.getName(), tap(hot, rv, 10).getComponent().getClassName());
        assertEquals("热门11", PaperDetailActivity.wallpaperBean.getName());
        refresh.autoRefresh();
        // Refresh replaces the list with page 1 again, back to exactly 10 items.
        Wait.until(() -> rv.getAdapter().getItemCount() == 10);
        assertEquals("热门01", names(rv).get(0));
        // Extra looper time lets the refresh finish before isRefreshing is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse(refresh.isRefreshing());
        hot.findViewById(R.id.ivHotBack).performClick();
        assertTrue(hot.isFinishing());
    }

    /**
     * Builds the detail activity from the intent, taps download, waits for any toast and then
     * lists the public Pictures folder; a missing folder makes listFiles return null, which
     * becomes an empty array.
     */
    private File[] download(Intent intent) throws Exception {
        PaperDetailActivity detail = Robolectric.buildActivity(PaperDetailActivity.class, intent).setup().get();
        detail.findViewById(R.id.btnPaperDown).performClick();
        Wait.until(() -> ShadowToast.getLatestToast() != null);
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        return files == null ? new File[0] : files;
    }

    @Test // The download saves the image's bytes as Pictures/<millis>.jpg and tells success
    public void downloadSavesImageAndTellsSuccess() throws Exception {
        // Taken before the download, so the millisecond name of the saved file must be no smaller.
        long before = System.currentTimeMillis();
        File[] files = download(tap(main, grid(main, R.id.rvPaperHot), 1));
        assertEquals("下载成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, files.length);
        String name = files[0].getName();
        assertTrue(name, name.matches("\\d+\\.jpg") && Long.parseLong(name.replace(".jpg", "")) >= before);
        // The saved bytes must equal the data file exactly; the path is resolved against the
        // working directory.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/data/img/orange.png")), Files.readAllBytes(files[0].toPath()));
    }

    @Test // An image missing on the server is told as a failure, nothing is saved
    public void downloadOfMissingImageTellsFailure() throws Exception {
        // Setting the static bean directly means the intent needs no extras.
        PaperDetailActivity.wallpaperBean = new StkResBean("缺失", "http://res.example/img/missing.png");
        assertEquals(0, download(new Intent(main, PaperDetailActivity.class)).length);
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
    }
}
