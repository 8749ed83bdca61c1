/*
 * Tests the news tab of the home screen: its two lists (sort ids 1 and 2), paging up to the
 * server's total, an article's view count, and listing again after the activity is recreated.
 * Lists are found by walking the child fragments of the news tab fragment. The view count is read
 * straight from the server's articles table before and after the article is opened.
 */
package com.ixnotix.dfcj.home;

import static com.ixnotix.dfcj.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.functions.groupdynamic.activity.NewsDetailAct;
import com.ixnotix.dfcj.functions.groupdynamic.fragment.GroupDynamicFrg;
import com.ixnotix.dfcj.functions.groupdynamic.fragment.NewsFrg;
import com.ixnotix.dfcj.functions.homepage.activity.HomeAct;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** News tab: company and community news, paged to their total, and an article whose view count rises. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest extends HomeSupport {

    @Test
    public void newsListsPageToTheirTotalAndAnArticleCountsItsView() {
        // Four copies of article row 3 make the community list run one row past its first page of
        // five.
        addOlder("articles", 3, "article_id", 4);
        HomeAct act = open(HomeAct.class, null);
        act.findViewById(R.id.btnNews).performClick();
        // Sort 1 is the list shown first, expected to hold two rows.
        RecyclerView company = list(act, 1);
        assertTrue(await(() -> company.getAdapter().getItemCount() == 2));

        ((ViewPager) act.findViewById(R.id.viewPager)).setCurrentItem(1);
        // The pager is switched to its second page first, so the sort-2 list is in use before it
        // is looked up.
        RecyclerView community = list(act, 2);
        SmartRefreshLayout more = (SmartRefreshLayout) community.getParent();
        assertTrue(await(() -> community.getAdapter().getItemCount() == 5 && !more.isRefreshing()));
        assertTrue(more.autoLoadmore());
        assertTrue(await(() -> community.getAdapter().getItemCount() == 6 && !more.isLoading()));
        assertTrue(more.isLoadmoreFinished());

        // The count is read before the article opens. The detail must show the count as it was,
        // while the server's count rises by one.
        String views = clickdot("3");
        row(community, 0).performClick();
        NewsDetailAct detail = open(NewsDetailAct.class, shadowOf(act).getNextStartedActivity());
        // Checking idle() makes sure the detail's request has finished before the server's count
        // is read again.
        assertTrue(await(() -> "社区邻里节活动圆满举行".equals(text(detail, R.id.news_title_tv)) && idle()));
        assertEquals(views, text(detail, R.id.news_clickNum_tv));
        assertEquals(Integer.parseInt(views) + 1, Integer.parseInt(clickdot("3")));
    }

    @Test
    public void newsTabListsAgainOnARebuiltHomeScreen() {
        // setup() takes the activity through create, start and resume.
        ActivityController<HomeAct> c = Robolectric.buildActivity(HomeAct.class, null).setup();
        c.get().findViewById(R.id.btnNews).performClick();
        assertTrue(await(() -> shownRows(c.get()) == 2));
        c.recreate(); // turned, say: the news tab, opened again, shows its first list
        c.get().findViewById(R.id.btnNews).performClick();
        assertTrue(await(() -> shownRows(c.get()) == 2));
    }

    private String clickdot(String id) {
        return where("articles", "article_id", id).get(0).get("clickdot").getAsString();
    }

    private static RecyclerView list(HomeAct act, int sort) {
        // The wait, which is satisfied at once, runs before the fragments are read. A list whose
        // fragment is missing fails the test with its sort id.
        await(() -> true);
        for (Fragment f : newsTab(act).getChildFragmentManager().getFragments()) {
            if (f instanceof NewsFrg && f.getArguments().getInt(NewsFrg.SORT_ID) == sort) {
                return f.getView().findViewById(R.id.recyclerView);
            }
        }
        throw new AssertionError("no news tab " + sort);
    }

    /** The news tab the screen holds: the one added last. */
    private static Fragment newsTab(HomeAct act) {
        Fragment tab = null;
        // Each match overwrites tab, so the last GroupDynamicFrg in the manager is returned, or
        // null if there is none.
        for (Fragment f : act.getSupportFragmentManager().getFragments()) if (f instanceof GroupDynamicFrg) tab = f;
        return tab;
    }

    /** Rows of the list the news tab shows, -1 while it shows none. */
    private static int shownRows(HomeAct act) {
        RecyclerView rv = newsTab(act).getView().findViewById(R.id.recyclerView);
        // Returns -1 while the tab's view has no list yet, so the wait keeps polling instead of
        // throwing.
        return rv == null ? -1 : rv.getAdapter().getItemCount();
    }
}
