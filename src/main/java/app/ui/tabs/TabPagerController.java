/*
 * Switches which fragment is visible in one container by hiding all but one. The constructor adds
 * every fragment hidden and then shows the first. selectTab later shows the chosen index, hides
 * the rest, and records that index as current.
 */
package app.ui.tabs;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

public class TabPagerController {
    public int currentIndex;
    public FragmentManager fragmentManager;
    public int containerId;
    public ArrayList<Fragment> fragments;

    public TabPagerController(FragmentManager fragmentManager, int containerId, ArrayList<Fragment> fragments) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        this.fragments = fragments;
        initTabs();
    }

    private void initTabs() {
        for (Fragment fragment:fragments){
            // Each fragment gets its own committed transaction. Commits run in queue order, so
            // these adds happen before the show and hide transactions in selectTab.
            fragmentManager.beginTransaction()
                    .add(containerId, fragment)
                    .hide(fragment)
                    .commit();
        }

        selectTab(0);
    }

    public void selectTab(int index){

        for (int i = 0; i<fragments.size(); i++)
        {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            Fragment fragment = fragments.get(i);
            if (i == index) {
                ft.show(fragment);
            } else {
                ft.hide(fragment);
            }
            ft.commit();
        }

        // The index is stored as given, so getCurrentFragment throws IndexOutOfBoundsException for
        // any index outside the list, including 0 on an empty list.
        currentIndex = index;
    }

    public int getCurrentIndex(){
        return currentIndex;
    }

    public Fragment getCurrentFragment(){
        return fragments.get(currentIndex);
    }
}
