package com.example.basemodule.base.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.example.basemodule.base.framents.BaseBindingFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

/**
 * Base activity that keeps a separate fragment stack for each menu.
 * Fragments are added to the container by {@link #pushFragment(Fragment, boolean)}
 */
public abstract class BaseStackViewActivity extends BaseActivity {
  /**
   * One stack per MenuType, tracking navigation order per menu. The fragment manager decides what
   * is actually on screen, so the two can differ.
   */
  private Map<MenuType, Stack<Fragment>> stackMap = new HashMap<>();
  private MenuType currentMenu = MenuType.HOME;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must run before any push or lookup. Until it does, stackMap.get returns null and those calls
    // fail.
    initStackFragments();
  }

  public void dismissDialog(String name) {
    DialogFragment currentDialog =
        (DialogFragment) getSupportFragmentManager().findFragmentByTag(name);
    if (currentDialog != null) {
      currentDialog.dismissAllowingStateLoss();
    }
  }

  protected abstract @IdRes int getFragmentContainerResId();

  @Override protected void onDestroy() {
    // Runs before super.onDestroy so the fragment manager can still process the removals.
    clearAll();
    super.onDestroy();
  }

  private void initStackFragments() {
    for (MenuType menuType : MenuType.values()) {
      stackMap.put(menuType, new Stack<Fragment>());
    }
  }

  /**
   * Push the new fragment to the stack
   *
   * @param fragment new fragment which need show form now on
   * @param addToStack whether the new screen should be tracked in the current menu stack
   */
  public void pushFragment(Fragment fragment, boolean addToStack) {
    // Add to stack
    if (addToStack) stackMap.get(currentMenu).push(fragment);

    // Hide the current fragment and add the new one
    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
    // A hidden top fragment counts as null here, so nothing gets hidden.
    Fragment curFragment = getCurrentFragment();

    if (curFragment != null) {
      fragmentTransaction.hide(curFragment);
    }

    // Tagged by simple class name, so two instances of one class share a tag.
    fragmentTransaction.add(getFragmentContainerResId(), fragment, fragment.getClass().getSimpleName());
    // Applied later rather than right away, and allowed after state is saved at the risk of being
    // lost.
    fragmentTransaction.commitAllowingStateLoss();
  }

  /**
   * The current fragment stays visible under the new one.
   */
  public void pushFragmentWithoutHidingCurrent(Fragment fragment, boolean addToStack) {
    // Add to stack
    if (addToStack) stackMap.get(currentMenu).push(fragment);

    // Add on top of the current fragment
    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

    fragmentTransaction.add(getFragmentContainerResId(), fragment, fragment.getClass().getSimpleName());
    fragmentTransaction.commitAllowingStateLoss();
  }

  /**
   * Only records the fragment; the caller must add it to the container.
   */
  public void pushFragmentNonReplace(Fragment fragment) {
    // Add to stack
    stackMap.get(currentMenu).push(fragment);
  }

  /**
   * Pop the lasted fragment from the stack and show the previous fragment
   */
  public void popFragment() {
    // Get current stack base on the current select menu
    // Pop lasted fragment out from the stack, get the previous fragment
    Stack<Fragment> currentStack = stackMap.get(currentMenu);
    // The root is never popped. With stack [A, B, C], C is removed and B is shown; with one or no
    // entry nothing happens.
    if (currentStack.size() > 1) {
      Fragment lastFragment = currentStack.elementAt(currentStack.size() - 2);
      // Lasted fragment is at the top in stack, should pop out then to show the previous fragment
      currentStack.pop();

      FragmentManager fragmentManager = getSupportFragmentManager();
      // Remove the visible fragment and show the previous fragment

      FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
      Fragment currentFragment = getCurrentFragment();
      if (currentFragment != null) {
        // Removes whatever is visible in the container, which may not be the popped entry if it
        // was pushed with addToStack false.
        fragmentTransaction.remove(currentFragment);
      }
      if (!lastFragment.isVisible())
        fragmentTransaction.show(lastFragment);
      fragmentTransaction.commitAllowingStateLoss();
      // Applies the pop before returning, so getCurrentFragment already sees the previous
      // fragment.
      fragmentManager.executePendingTransactions();
    }
  }

  /**
   * Clear all the fragments from the specific stack
   *
   * @param stackType See {@link MenuType}
   */
  public void clearFragmentsInStack(MenuType stackType) {
    Stack<Fragment> fragmentStack = stackMap.get(stackType);
    if (fragmentStack != null) {
      // Pops from the top down and applies each removal at once, one transaction per fragment.
      while (!fragmentStack.isEmpty()) {
        Fragment fragment = fragmentStack.pop();
        if (fragment != null) {
          getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
          getSupportFragmentManager().executePendingTransactions();
        }
      }
      fragmentStack.clear();
    }
  }

  /**
   * Clear all the fragments from the current stack
   *
   * @see #clearFragmentsInStack(MenuType)
   */
  public void clearFragmentsInCurrentStack() {
    clearFragmentsInStack(currentMenu);
  }

  /**
   * Clear all the fragments inside the stack in all menu.
   */
  public void clearAll() {
    // Only the stacks change while iterating, not the map's keys.
    for (MenuType stackTag : stackMap.keySet()) {
      clearFragmentsInStack(stackTag);
    }
  }

  /**
   * Jump to other menu and show the given root fragment
   *
   * @param menuType Menu which want to navigate to
   * @param fragment The root fragment of the menu
   */
  public void switchToOtherMenu(MenuType menuType, Fragment fragment) {
    // Clear all fragment of the current stack
    clearFragmentsInCurrentStack();

    // Update the current stack
    setCurrentMenu(menuType);

    // The target menu's stack is not cleared here, so the root lands on top of anything still in
    // it.
    pushFragment(fragment, true);
  }

  public void setCurrentMenu(MenuType currentMenu) {
    // Leaving a menu discards its fragments. Setting the same menu keeps them.
    if (this.currentMenu != currentMenu) {
      clearFragmentsInCurrentStack();
      this.currentMenu = currentMenu;
    }
  }

  public MenuType getCurrentMenuType() {
    return currentMenu;
  }

  public Fragment getLastFragmentInStack() {
    Stack<Fragment> currentStack = stackMap.get(currentMenu);
    // An empty stack gives null instead of a NoSuchElementException.
    if (currentStack.size() == 0) {
      return null;
    }
    return currentStack.lastElement();
  }

  public Stack<Fragment> getFragmentsInCurrentMenu() {
    // The live stack is returned, so changes to it alter navigation.
    return stackMap.get(currentMenu);
  }

  @Override public void onBackPressed() {
    // At most one fragment in the current stack: let the fragment or the activity handle it
    if (stackMap.get(currentMenu).size() <= 1) {
      Fragment currentFragment = getCurrentFragment();
      if (currentFragment instanceof BaseBindingFragment
          && ((BaseBindingFragment) currentFragment).forceHandleBackPress()) {
        ((BaseBindingFragment) currentFragment).dismiss();
      } else {
        super.onBackPressed();
      }
    } else {
      Fragment currentFragment = getCurrentFragment();
      if (currentFragment instanceof BaseBindingFragment) {
        ((BaseBindingFragment) currentFragment).dismiss();
      } else {
        popFragment();
      }
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // lastElement throws on an empty stack. Only the top fragment of the current menu receives the
    // result.
    if (stackMap.get(currentMenu).size() == 0) {
      // No fragment to delegate to
      return;
    }

    // Delegate to last fragment
    stackMap.get(currentMenu).lastElement().onActivityResult(requestCode, resultCode, data);
  }

  public Fragment getCurrentFragment() {
    Fragment currentFragment =
        getSupportFragmentManager().findFragmentById(getFragmentContainerResId());
    // Only the fragment the manager finds for the container is checked. If it is hidden, the
    // result is null with no further search.
    if (currentFragment != null && currentFragment.isVisible()) {
      return currentFragment;
    } else {
      return null;
    }
  }

  public Fragment getBeforeCurrentFragment() {
    Stack<Fragment> curStack = stackMap.get(currentMenu);
    // Needs at least two entries, else ArrayIndexOutOfBoundsException.
    return curStack.get(curStack.size() - 2);
  }

  public boolean isScreenShown(Class<?> cls) {
    List<Fragment> fragments = getFragmentsInCurrentMenu();

    if (fragments == null || fragments.size() <= 0)
      return false;

    for (Fragment fragment : fragments) {
      // Full names match the exact class only; subclasses do not match.
      if (fragment != null && fragment.getClass().getName().equals(cls.getName())) {
        return true;
      }
    }
    return false;
  }

  public Fragment getFragmentInCurrentMenu(Class<?> cls) {
    List<Fragment> fragments = getFragmentsInCurrentMenu();

    if (fragments == null || fragments.size() <= 0)
      return null;

    for (Fragment fragment : fragments) {
      if (fragment != null && fragment.getClass().getName().equals(cls.getName())) {
        return fragment;
      }
    }
    return null;
  }

  public boolean isFragmentShowing(Class<?> cls) {
    Fragment fragment = getCurrentFragment();
    if (fragment == null)
      return false;

    // Simple names treat same-named classes from different packages as equal.
    return fragment.getClass().getSimpleName().equals(cls.getSimpleName());
  }

  public Fragment findFragmentByTag(String tag) {
    return getSupportFragmentManager().findFragmentByTag(tag);
  }

  public void removeFragmentOutOfStack(Class cls) {
    Stack<Fragment> fragments = getFragmentsInCurrentMenu();
    if (fragments == null || fragments.isEmpty())
      return;

    // Searches from the top and removes only the topmost match. The fragment below is not shown.
    for (int index = fragments.size() - 1; index >= 0; index--) {
      Fragment fragment = fragments.elementAt(index);
      if (fragment != null && fragment.getClass().getName().equals(cls.getName())) {
        getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        fragments.removeElementAt(index);
        break;
      }
    }
  }

  /**
   * Specific the different TAB in the activity
   */
  public enum MenuType {
    /**
     * values() creates one stack per constant, so a new tab gets its stack automatically.
     */
    HOME, CATEGORIES, FAVORITES, DOWNLOAD, ABOUT, LIVE, SETTINGS
  }
}
