/*
 * Robolectric tests for the avatar tab, run against StubServer. They cover tab switching and
 * highlighting, paging with load-more and refresh, opening an item's detail, and downloading its
 * image. Each test starts from a fresh MainActivity on the avatar tab with the first page already
 * shown. Avatar names are a tag followed by a two-digit index, so a tag's first item is that tag
 * followed by 01.
 */
package flc.ast;

import static flc.ast.WallpaperTest.names;
import static flc.ast.WallpaperTest.tap;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import flc.ast.activity.AvatarDetailActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stark.common.bean.StkResBean;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AvatarTest {
    /**
     * Tag names in tab order; index n must match the nth tab.
     */
    private static final String[] TAGS = {"男生", "女生", "情侣", "卡通", "萌宠", "文字"};
    private MainActivity main;
    private RecyclerView grid;

    @Before
    public void start() throws Exception {
        // The stub server must be running before the activity starts, because the first page is
        // requested during setup.
        StubServer.start();
        main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.tvTabAvatar).performClick();
        grid = main.findViewById(R.id.rvAvatar);
        // Blocks until the first page arrives, so every test begins with a filled grid.
        Wait.until(() -> grid.getAdapter().getItemCount() > 0);
    }

    private TextView tab(int n) {
        // Assumes the six tab ids are consecutive integers starting at tvAvatarTab1. The loop
        // below assumes the same for the ivAvatarTab1 indicators.
        return main.findViewById(R.id.tvAvatarTab1 + n);
    }

    @Test // Tab n shows tag n's name and, tapped, highlights alone and shows tag n's avatars; an item tap opens its detail
    public void eachTabLoadsItsTag() throws Exception {
        for (int n = 0; n < 6; n++) {
            String tag = TAGS[n];
            tab(n).performClick();
            // The wait ends only when the first item belongs to the tapped tag, so the checks
            // below never see the previous tag's list.
            Wait.until(() -> names(grid).get(0).equals(tag + "01"));
            for (int m = 0; m < 6; m++) {
                assertEquals(TAGS[m], tab(m).getText().toString());
                // Only the tapped tab gets the highlight colour and a visible indicator. The other
                // five show the dimmed colour with the indicator gone.
                assertEquals(Color.parseColor(m == n ? "#e66d61" : "#80181818"), tab(m).getCurrentTextColor());
                assertEquals(m == n ? View.VISIBLE : View.GONE, main.findViewById(R.id.ivAvatarTab1 + m).getVisibility());
            }
            // Index 1 is the second item, whose name ends in 02.
            Intent intent = tap(main, grid, 1);
            assertEquals(AvatarDetailActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(tag + "02", AvatarDetailActivity.avatarBean.getName());
        }
    }

    @Test // Paging: load-more appends page 2, refresh reloads page 1, a tab tap starts again at page 1
    public void loadMoreAppendsRefreshReloadsTabResets() throws Exception {
        SmartRefreshLayout refresh = main.findViewById(R.id.refreshAvatar);
        refresh.autoLoadMore();
        // The first page holds ten items. After load-more, positions 9 to 11 hold the tenth to
        // twelfth avatars, so page two adds two items for twelve in all.
        Wait.until(() -> grid.getAdapter().getItemCount() > 10);
        assertEquals(Arrays.asList("男生10", "男生11", "男生12"), names(grid).subList(9, 12));
        refresh.autoRefresh();
        // Refresh drops the second page and brings the count back to exactly ten.
        Wait.until(() -> grid.getAdapter().getItemCount() == 10);
        assertEquals("男生01", names(grid).get(0));
        refresh.autoLoadMore();
        Wait.until(() -> grid.getAdapter().getItemCount() == 12);
        // Switching tab after two pages must start over at page one. The second tag has just four
        // items, all on one page.
        tab(1).performClick();
        Wait.until(() -> names(grid).get(0).equals("女生01"));
        assertEquals(Arrays.asList("女生01", "女生02", "女生03", "女生04"), names(grid));
    }

    private Dialog download(Intent intent) throws Exception {
        // The detail screen is built from the given intent. The item it shows comes from
        // AvatarDetailActivity.avatarBean, which the item tap fills in and the failure test sets
        // directly.
        AvatarDetailActivity detail = Robolectric.buildActivity(AvatarDetailActivity.class, intent).setup().get();
        detail.findViewById(R.id.btnAvatarDown).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog must already be showing right after the tap, before the save finishes.
        assertTrue(dialog.isShowing());
        // A toast marks the end of the download on success and on failure. The tests therefore
        // read the toast text and the dialog state only after the toast appears.
        Wait.until(() -> ShadowToast.getLatestToast() != null);
        return dialog;
    }

    @Test // The download shows the dialog, saves the avatar as Pictures/<millis>.jpg, closes the dialog and tells success
    public void downloadSavesAvatarAndClosesDialog() throws Exception {
        Dialog dialog = download(tap(main, grid, 0));
        assertFalse(dialog.isShowing());
        assertEquals("下载成功", ShadowToast.getTextOfLatestToast());
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        // Assumes the Pictures directory holds only this one saved file, named by digits with a
        // .jpg extension.
        assertTrue(files[0].getName().matches("\\d+\\.jpg"));
        // The saved bytes must equal the stub's image file exactly, so the avatar is stored
        // unchanged even though the name ends in .jpg.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/data/img/red.png")), Files.readAllBytes(files[0].toPath()));
    }

    @Test // A missing avatar image closes the dialog and tells failure
    public void downloadFailureClosesDialog() throws Exception {
        // The bean points at an image the stub server does not serve. The intent carries no
        // extras, so the screen relies on this static field alone.
        AvatarDetailActivity.avatarBean = new StkResBean("缺失", "http://res.example/img/missing.png");
        Dialog dialog = download(new Intent(main, AvatarDetailActivity.class));
        assertFalse(dialog.isShowing());
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
    }
}
