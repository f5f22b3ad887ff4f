/*
 * Feeds a fixed number of fragment pages and their titles to a ViewPager. Fragments go into an
 * array by position, while titles are appended in call order, so addFragment must be called in
 * position order for titles to match pages. instantiateItem writes back whichever fragment the
 * pager actually uses, which can be one the FragmentManager already had.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentTabAdapter extends FragmentPagerAdapter {

    public final Fragment[] fragments;
    public final List titles = new ArrayList<>();

    public FragmentTabAdapter(final FragmentManager fm, final int size) {
        super(fm);
        fragments = new Fragment[size];
    }

    public void addFragment(final Fragment fragment, final String title, final int position) {
        this.fragments[position] = fragment;
        // The position argument is ignored here, so adding position 1 before position 0 gives page
        // 0 the title meant for page 1.
        titles.add(title);
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        final Object obj = super.instantiateItem(container, position);
        fragments[position] = (Fragment) obj;
        return obj;
    }

    @Override
    public int getCount() {
        // The count is the size passed to the constructor, even if some slots were never filled;
        // getItem returns null for those.
        return fragments.length;
    }

    @Override
    public Fragment getItem(final int position) {
        return fragments[position];
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return (CharSequence) titles.get(position);
    }
}
