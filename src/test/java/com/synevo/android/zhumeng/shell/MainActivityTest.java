/*
 * Drives the main screen in Robolectric. setUp builds MainActivity and drains the main looper so
 * the home fragment is attached; tests then tap views through click, which also drains the looper,
 * and read what the shown fragment displays. Taps that open details go through openDetail, which
 * takes the intent recorded by the activity's shadow, checks its target and "type" extra, and
 * builds a DetailActivity from it to compare against the BaseModel lists. Pictures are compared by
 * the resource each drawable was created from against the id Util.getResource finds for the
 * model's name.
 */
package com.synevo.android.zhumeng.shell;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.synevo.android.zhumeng.shell.activity.DetailActivity;
import com.synevo.android.zhumeng.shell.banner.BannerPager;
import com.synevo.android.zhumeng.shell.fragment.HomeFragment;
import com.synevo.android.zhumeng.shell.fragment.SecondFragment;
import com.synevo.android.zhumeng.shell.fragment.ThridFragment;
import com.synevo.android.zhumeng.shell.model.BaseModel;
import com.synevo.android.zhumeng.shell.util.Util;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen's tabs, from each list to the DetailActivity that a tap starts.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity main;

    @Before
    public void setUp() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Fragment transactions are committed asynchronously, so without idling findFragmentById
        // would not yet see the home fragment.
        shadowOf(getMainLooper()).idle();
    }

    private Fragment shown() {
        // Returns whichever fragment the last showTab put into the container, so the result
        // changes after each tab click.
        return main.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    private void click(View view) {
        view.performClick();
        // A tab click commits its fragment transaction asynchronously; idling runs it before the
        // test reads shown().
        shadowOf(getMainLooper()).idle();
    }

    private View find(int id) {
        return shown().getView().findViewById(id);
    }

    private View row(int recyclerId, int position) {
        // findViewHolderForAdapterPosition gives null for a row that has not been laid out, so
        // each position passed here must be among the rows laid out on screen.
        return ((RecyclerView) find(recyclerId)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private int pic(View parent, int id) {
        // Robolectric's drawable shadow records the resource id a background was built from, which
        // is compared with the id looked up by name.
        return shadowOf(parent.findViewById(id).getBackground()).getCreatedFromResId();
    }

    private int res(String name) {
        return Util.getResource(main, name);
    }

    /**
     * Taps the view, checks the DetailActivity intent it starts and returns that activity's view.
     */
    private View openDetail(View tapped, int type, BaseModel bean) {
        click(tapped);
        // getNextStartedActivity removes and returns the oldest recorded intent, so each tap is
        // expected to start exactly one activity.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(type, intent.getIntExtra("type", -1));
        // Building the detail from the same intent shows how DetailActivity binds whatever that
        // intent carries.
        View detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get().getWindow().getDecorView();
        assertEquals(bean.getName(), text(detail, R.id.app_bar_title));
        return detail;
    }

    private static void assertShown(View parent, int id, boolean shown) {
        // Anything not VISIBLE is expected to be GONE, so an INVISIBLE view fails either way.
        assertEquals(shown ? View.VISIBLE : View.GONE, parent.findViewById(id).getVisibility());
    }

    /**
     * Types 0 to 2: the first layout alone, with two headed sections and a picture.
     */
    private void assertFirstLayout(View detail, String tipOne, String contentOne, String tipTwo, String contentTwo, String picture) {
        assertShown(detail, R.id.style_layout_one, true);
        assertShown(detail, R.id.style_layout_two, false);
        assertEquals(tipOne, text(detail, R.id.tv_tip_one));
        assertEquals(contentOne, text(detail, R.id.tv_content_one));
        assertEquals(tipTwo, text(detail, R.id.tv_tip_two));
        assertEquals(contentTwo, text(detail, R.id.tv_content_two));
        assertEquals(res(picture), pic(detail, R.id.detail_one_iv));
    }

    @Test
    public void bottomBarSwitchesTabs() {
        // setUp already showed tab 0, so the home fragment and its tab start out selected.
        assertTrue(shown() instanceof HomeFragment);
        assertTrue(main.findViewById(R.id.tab_home).isSelected());
        click(main.findViewById(R.id.tab_second));
        assertTrue(shown() instanceof SecondFragment);
        assertTrue(main.findViewById(R.id.tab_second).isSelected());
        // showTab clears the selection of every other tab, which is checked here for the home tab.
        assertFalse(main.findViewById(R.id.tab_home).isSelected());
        click(main.findViewById(R.id.tab_third));
        assertTrue(shown() instanceof ThridFragment);
        click(main.findViewById(R.id.tab_home));
        assertTrue(shown() instanceof HomeFragment);
    }

    @Test
    public void designRowOpensDesignDetail() {
        List<BaseModel> list = BaseModel.getHomeDesignList();
        RecyclerView recycler = (RecyclerView) find(R.id.design_recycler);
        // Design items scroll sideways, and the adapter has exactly one row per list item.
        assertEquals(LinearLayoutManager.HORIZONTAL, ((LinearLayoutManager) recycler.getLayoutManager()).getOrientation());
        assertEquals(list.size(), recycler.getAdapter().getItemCount());
        for (int i = 0; i < list.size(); i++) {
            // Each row's name and picture come from the item at the same index, so the adapter
            // keeps the list's order.
            assertEquals(list.get(i).getName(), text(row(R.id.design_recycler, i), R.id.item_name));
            assertEquals(res(list.get(i).getPic()), pic(row(R.id.design_recycler, i), R.id.item_iv));
        }
        BaseModel bean = list.get(1);
        // A design item opens type 0, the first layout. Its two sections are expected under these
        // fixed headings, filled with design_points and notes.
        assertFirstLayout(openDetail(row(R.id.design_recycler, 1), 0, bean),
                "设计原则", bean.getDesign_points(), "注意事项", bean.getNotes(), bean.getPic());
    }

    @Test
    public void policyTitleTapChecksItAloneAndShowsIntro() {
        List<BaseModel> list = BaseModel.getHomePolicyList();
        // Before any tap, the first policy's intro is shown.
        assertEquals(list.get(0).getIntro(), text(shown().getView(), R.id.policy_content));
        // Tapping row 2 moves both the content and the selection. Every row is then checked: only
        // row 2 has white text on the selected icon, and the rest have 0xFFB0B0B0 text on the
        // unselected icon.
        click(row(R.id.policy_left_recycler, 2));
        assertEquals(list.get(2).getIntro(), text(shown().getView(), R.id.policy_content));
        for (int i = 0; i < list.size(); i++) {
            TextView title = (TextView) row(R.id.policy_left_recycler, i);
            assertEquals(list.get(i).getName(), title.getText().toString());
            assertEquals(i == 2 ? Color.WHITE : 0xFFB0B0B0, title.getCurrentTextColor());
            assertEquals(i == 2 ? R.mipmap.zmrs_policy_selected_icon : R.mipmap.zmrs_policy_unselected_icon,
                    shadowOf(title.getBackground()).getCreatedFromResId());
        }
    }

    @Test
    public void homeStyleOpensDetailWithSubLayout() {
        BaseModel bean = BaseModel.getHomeStyleList().get(0);
        assertEquals(bean.getName(), text(row(R.id.style_recycler, 0), R.id.item_name));
        assertEquals(res(bean.getMain_photo()), pic(row(R.id.style_recycler, 0), R.id.item_iv));
        // Home style items open type 4. The first layout is hidden, the intro and main photo go to
        // the second, and the sub layout shows the all_pic picture and the getCharater text.
        View detail = openDetail(row(R.id.style_recycler, 0), 4, bean);
        assertShown(detail, R.id.style_layout_one, false);
        assertEquals(bean.getIntro(), text(detail, R.id.detail_content_one));
        assertEquals(res(bean.getMain_photo()), pic(detail, R.id.detail_two_iv));
        assertShown(detail, R.id.style_sub_layout_two, true);
        assertEquals(res(bean.getAll_pic()), pic(detail, R.id.detail_main_two_iv));
        assertEquals(bean.getCharater(), text(detail, R.id.detail_sub_content_one));
    }

    private BannerPager banner() {
        return (BannerPager) find(R.id.banner_viewpager);
    }

    /**
     * The picture view of the page that the banner shows now.
     */
    private View bannerPage() {
        BannerPager pager = banner();
        // instantiateItem builds a fresh ImageView for the current page and adds it to the pager.
        // The returned view is not the one on screen, but it carries the same picture and its
        // click reports the same real page.
        return (View) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
    }

    @Test
    public void bannerShowsFirstPictureAndOpensItsDetail() {
        click(main.findViewById(R.id.tab_second));
        BaseModel bean = BaseModel.getBannerList().get(0);
        // Page 1 is the first real page, so its picture belongs to the first banner item.
        assertEquals(res(bean.getPic()), shadowOf(bannerPage().getBackground()).getCreatedFromResId());
        // Banner pictures open type 1, with intro and care under the two headings.
        assertFirstLayout(openDetail(bannerPage(), 1, bean), "介绍", bean.getIntro(), "注意事项", bean.getCare(), bean.getPic());
    }

    @Test
    public void bannerArrowsWrapAtBothEnds() {
        click(main.findViewById(R.id.tab_second));
        List<BaseModel> list = BaseModel.getBannerList();
        View left = find(R.id.left_scroll);
        View right = find(R.id.right_scroll);
        // With n banner items, a left tap from page 1 is expected to end on page n, the real twin
        // of copy page 0.
        click(left);
        assertEquals(list.size(), banner().getCurrentItem());
        // The detail opened from that page must be the last item's, which checks the page-to-item
        // mapping after the wrap.
        openDetail(bannerPage(), 1, list.get(list.size() - 1));
        // A right tap from page n passes through copy page n + 1 and is expected to end on page 1.
        click(right);
        assertEquals(1, banner().getCurrentItem());
        // Further right taps visit every real page in order, 2 up to n, and no copy page is left
        // showing.
        for (int i = 2; i <= list.size(); i++) {
            click(right);
            assertEquals(i, banner().getCurrentItem());
        }
        // One more right tap wraps again to page 1, which opens the first item.
        click(right);
        assertEquals(1, banner().getCurrentItem());
        openDetail(bannerPage(), 1, list.get(0));
    }

    @Test
    public void spaceOpensDetail() {
        click(main.findViewById(R.id.tab_second));
        BaseModel bean = BaseModel.getSecondSpaceList().get(1);
        assertEquals(bean.getName(), text(row(R.id.spacer_recycler, 1), R.id.item_name));
        // Space items open type 3. The intro and picture go to the second layout, and neither the
        // sub layout nor the third style layout is shown.
        View detail = openDetail(row(R.id.spacer_recycler, 1), 3, bean);
        assertShown(detail, R.id.style_layout_one, false);
        assertEquals(bean.getIntro(), text(detail, R.id.detail_content_one));
        assertEquals(res(bean.getPic()), pic(detail, R.id.detail_two_iv));
        assertShown(detail, R.id.style_sub_layout_two, false);
        assertShown(detail, R.id.detail_style_three_layout, false);
    }

    @Test
    public void secondStyleGridShowsSubPicturesAsListed() {
        click(main.findViewById(R.id.tab_second));
        // The second tab's style list is a two-column grid.
        assertEquals(2, ((GridLayoutManager) ((RecyclerView) find(R.id.style_recycler)).getLayoutManager()).getSpanCount());
        List<BaseModel> list = BaseModel.getSecondStyleList();
        // The first three items are expected to report "1", "2" and "0" from getSubPicList, which
        // decides how much of the third layout shows.
        String[] counts = {"1", "2", "0"};
        for (int i = 0; i < counts.length; i++) {
            BaseModel bean = list.get(i);
            assertEquals(counts[i], bean.getSubPicList());
            assertEquals(bean.getName(), text(row(R.id.style_recycler, i), R.id.item_name));
            // Every item here opens type 5.
            View detail = openDetail(row(R.id.style_recycler, i), 5, bean);
            assertEquals(bean.getIntro(), text(detail, R.id.detail_content_one));
            assertEquals(res(bean.getMain_photo()), pic(detail, R.id.detail_two_iv));
            // Worked through: item 0 ("1") shows the third layout with only the sub_pic_two slot;
            // item 1 ("2") also shows the second slot with sub_pic_three; item 2 ("0") hides the
            // layout.
            assertShown(detail, R.id.detail_style_three_layout, i < 2);
            if (i < 2) {
                assertEquals(res(bean.getSub_pic_two()), pic(detail, R.id.detail_sub_one_iv));
                assertShown(detail, R.id.detail_sub_two_iv_layout, i == 1);
            }
            if (i == 1) {
                assertEquals(res(bean.getSub_pic_three()), pic(detail, R.id.detail_sub_two_iv));
            }
        }
    }

    @Test
    public void thirdTabOpensPlaceDetail() {
        click(main.findViewById(R.id.tab_third));
        BaseModel bean = BaseModel.getThirdHomeList().get(2);
        // Third-tab rows show name, intro and picture; row 2 is the third item.
        View item = row(R.id.recycler, 2);
        assertEquals(bean.getName(), text(item, R.id.item_name));
        assertEquals(bean.getIntro(), text(item, R.id.item_intro));
        assertEquals(res(bean.getPic()), pic(item, R.id.item_iv));
        // Place items open type 2, with loc and intro under the two headings.
        assertFirstLayout(openDetail(item, 2, bean), "地址", bean.getLoc(), "介绍", bean.getIntro(), bean.getPic());
    }

    @Test
    public void detailClosesOnBackAndBindsOnlyDataOfKnownType() {
        // An intent with type 0 and no "data" extra binds nothing: the title and headings stay
        // empty, and both layouts stay visible.
        Intent intent = new Intent(main, DetailActivity.class).putExtra("type", 0);
        DetailActivity empty = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        View detail = empty.getWindow().getDecorView();
        assertEquals("", text(detail, R.id.app_bar_title));
        assertEquals("", text(detail, R.id.tv_tip_one));
        assertShown(detail, R.id.style_layout_one, true);
        assertShown(detail, R.id.style_layout_two, true);
        // performClick runs the back handler at once, so isFinishing is true without idling the
        // looper.
        detail.findViewById(R.id.back).performClick();
        assertTrue(empty.isFinishing());

        // putExtra replaces the type with 9, outside the 0 to 5 used above, and adds real data.
        // The title still stays empty, but both layouts are hidden, so an unknown type hides them
        // without binding anything.
        intent.putExtra("type", 9).putExtra("data", BaseModel.getThirdHomeList().get(0));
        detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get().getWindow().getDecorView();
        assertEquals("", text(detail, R.id.app_bar_title));
        assertShown(detail, R.id.style_layout_one, false);
        assertShown(detail, R.id.style_layout_two, false);
    }
}
