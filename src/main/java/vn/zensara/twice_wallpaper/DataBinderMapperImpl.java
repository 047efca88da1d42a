/*
 * Turns a layout resource id plus an inflated root view into the binding object for that layout,
 * and answers the reverse lookups the data binding library asks for. getDataBinder maps the
 * resource id to a small internal number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the
 * root view's tag against the expected tag string before building the matching binding class.
 * getLayoutId goes from a tag back to a resource id through InnerLayoutIdLookup, and
 * convertBrIdToString goes from a BR number to its property name through InnerBrLookup. The
 * tables, the switch and BR must agree entry for entry, or a lookup ends in null, zero or an
 * exception.
 */
package vn.zensara.twice_wallpaper;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import vn.zensara.twice_wallpaper.databinding.DialogRatingBindingImpl;
import vn.zensara.twice_wallpaper.databinding.FragmentAboutBindingImpl;
import vn.zensara.twice_wallpaper.databinding.FragmentBaseTabBindingImpl;
import vn.zensara.twice_wallpaper.databinding.FragmentCategoriesBindingImpl;
import vn.zensara.twice_wallpaper.databinding.FragmentCategoryDetailsBindingImpl;
import vn.zensara.twice_wallpaper.databinding.FragmentDownloadParentBindingImpl;
import vn.zensara.twice_wallpaper.databinding.FragmentDownloadedBindingImpl;
import vn.zensara.twice_wallpaper.databinding.FragmentFavoriteParentBindingImpl;
import vn.zensara.twice_wallpaper.databinding.FragmentFavoritesBindingImpl;
import vn.zensara.twice_wallpaper.databinding.FragmentHomeBindingImpl;
import vn.zensara.twice_wallpaper.databinding.FragmentImageDetailsBindingImpl;
import vn.zensara.twice_wallpaper.databinding.FragmentImageDetailsItemBindingImpl;
import vn.zensara.twice_wallpaper.databinding.FragmentLeftMenuBindingImpl;
import vn.zensara.twice_wallpaper.databinding.FragmentSettingsBindingImpl;
import vn.zensara.twice_wallpaper.databinding.FragmentTabNewBindingImpl;
import vn.zensara.twice_wallpaper.databinding.FragmentTabRandomBindingImpl;
import vn.zensara.twice_wallpaper.databinding.FragmentTabRatingBindingImpl;
import vn.zensara.twice_wallpaper.databinding.ItemGridCategoryBindingImpl;
import vn.zensara.twice_wallpaper.databinding.ItemGridDownloadedBindingImpl;
import vn.zensara.twice_wallpaper.databinding.ItemGridImageBindingImpl;
import vn.zensara.twice_wallpaper.databinding.ViewSelectionItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run from 1 to 21 with no gaps. 0 is kept out because
   * SparseIntArray.get returns 0 for an absent key, so a positive result is what marks a layout as
   * known.
   */
  private static final int LAYOUT_DIALOGRATING = 1;

  private static final int LAYOUT_FRAGMENTABOUT = 2;

  private static final int LAYOUT_FRAGMENTBASETAB = 3;

  private static final int LAYOUT_FRAGMENTCATEGORIES = 4;

  private static final int LAYOUT_FRAGMENTCATEGORYDETAILS = 5;

  /**
   * This is numbered 7 while fragment_download_parent is 6 because the numbers follow the
   * alphabetical order of the layout names, in which download_parent sorts before downloaded. The
   * same holds for favorite_parent (8) before favorites (9).
   */
  private static final int LAYOUT_FRAGMENTDOWNLOADED = 7;

  private static final int LAYOUT_FRAGMENTDOWNLOADPARENT = 6;

  private static final int LAYOUT_FRAGMENTFAVORITEPARENT = 8;

  private static final int LAYOUT_FRAGMENTFAVORITES = 9;

  private static final int LAYOUT_FRAGMENTHOME = 10;

  private static final int LAYOUT_FRAGMENTIMAGEDETAILS = 11;

  private static final int LAYOUT_FRAGMENTIMAGEDETAILSITEM = 12;

  private static final int LAYOUT_FRAGMENTLEFTMENU = 13;

  private static final int LAYOUT_FRAGMENTSETTINGS = 14;

  private static final int LAYOUT_FRAGMENTTABNEW = 15;

  private static final int LAYOUT_FRAGMENTTABRANDOM = 16;

  private static final int LAYOUT_FRAGMENTTABRATING = 17;

  private static final int LAYOUT_ITEMGRIDCATEGORY = 18;

  private static final int LAYOUT_ITEMGRIDDOWNLOADED = 19;

  private static final int LAYOUT_ITEMGRIDIMAGE = 20;

  private static final int LAYOUT_VIEWSELECTIONITEM = 21;

  /**
   * Maps each R.layout id to one of the constants above so getDataBinder can switch on them. Its
   * capacity of 21 matches the 21 entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Each layout appears once. A layout left out here counts as unknown, and both getDataBinder
    // overloads return null for it without reading any tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rating, LAYOUT_DIALOGRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_tab, LAYOUT_FRAGMENTBASETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_categories, LAYOUT_FRAGMENTCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_details, LAYOUT_FRAGMENTCATEGORYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download_parent, LAYOUT_FRAGMENTDOWNLOADPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_downloaded, LAYOUT_FRAGMENTDOWNLOADED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite_parent, LAYOUT_FRAGMENTFAVORITEPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorites, LAYOUT_FRAGMENTFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_details, LAYOUT_FRAGMENTIMAGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_details_item, LAYOUT_FRAGMENTIMAGEDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_left_menu, LAYOUT_FRAGMENTLEFTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_new, LAYOUT_FRAGMENTTABNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_random, LAYOUT_FRAGMENTTABRANDOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_rating, LAYOUT_FRAGMENTTABRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_category, LAYOUT_ITEMGRIDCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_downloaded, LAYOUT_ITEMGRIDDOWNLOADED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_image, LAYOUT_ITEMGRIDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_selection_item, LAYOUT_VIEWSELECTIONITEM);
  }

  /**
   * Builds the binding for a single root view. For example, layoutId R.layout.fragment_home looks
   * up 10, the view's tag must then equal layout/fragment_home_0, and a FragmentHomeBindingImpl is
   * returned. Any other tag throws IllegalArgumentException naming the tag received. An unknown
   * layoutId returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive value means the layout is in the table. 0 is what SparseIntArray returns for a
    // missing key.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Only a known layout has to carry a tag. A missing one is an error rather than a null
      // result because the tag comparison below cannot pass without it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Every case follows one pattern. equals is called on the literal, so a tag of any type is
        // compared without a cast, and any tag that is not exactly this string, including a
        // non-String one, reaches the throw. That way a view inflated from a different layout is
        // never wrapped in this binding class.
        case  LAYOUT_DIALOGRATING: {
          if("layout/dialog_rating_0".equals(tag)) {
            return new DialogRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASETAB: {
          if("layout/fragment_base_tab_0".equals(tag)) {
            return new FragmentBaseTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORIES: {
          if("layout/fragment_categories_0".equals(tag)) {
            return new FragmentCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORYDETAILS: {
          if("layout/fragment_category_details_0".equals(tag)) {
            return new FragmentCategoryDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category_details is invalid. Received: " + tag);
        }
        // Cases follow the constant values, so download_parent (6) is checked before downloaded
        // (7).
        case  LAYOUT_FRAGMENTDOWNLOADPARENT: {
          if("layout/fragment_download_parent_0".equals(tag)) {
            return new FragmentDownloadParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_download_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOADED: {
          if("layout/fragment_downloaded_0".equals(tag)) {
            return new FragmentDownloadedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_downloaded is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITEPARENT: {
          if("layout/fragment_favorite_parent_0".equals(tag)) {
            return new FragmentFavoriteParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITES: {
          if("layout/fragment_favorites_0".equals(tag)) {
            return new FragmentFavoritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorites is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGEDETAILS: {
          if("layout/fragment_image_details_0".equals(tag)) {
            return new FragmentImageDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGEDETAILSITEM: {
          if("layout/fragment_image_details_item_0".equals(tag)) {
            return new FragmentImageDetailsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_details_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEFTMENU: {
          if("layout/fragment_left_menu_0".equals(tag)) {
            return new FragmentLeftMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_left_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABNEW: {
          if("layout/fragment_tab_new_0".equals(tag)) {
            return new FragmentTabNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABRANDOM: {
          if("layout/fragment_tab_random_0".equals(tag)) {
            return new FragmentTabRandomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_random is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABRATING: {
          if("layout/fragment_tab_rating_0".equals(tag)) {
            return new FragmentTabRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRIDCATEGORY: {
          if("layout/item_grid_category_0".equals(tag)) {
            return new ItemGridCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grid_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRIDDOWNLOADED: {
          if("layout/item_grid_downloaded_0".equals(tag)) {
            return new ItemGridDownloadedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grid_downloaded is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRIDIMAGE: {
          if("layout/item_grid_image_0".equals(tag)) {
            return new ItemGridImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grid_image is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSELECTIONITEM: {
          if("layout/view_selection_item_0".equals(tag)) {
            return new ViewSelectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_selection_item is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, since every case
    // in the switch above either returns or throws.
    return null;
  }

  /**
   * This overload is for a layout whose root is several views, and it reads the tag of the first
   * one. A null or empty array returns null before any lookup. For a known layout, the first view
   * must carry a tag; the switch has no cases, so every layout in this module then ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder. For example, layout/item_grid_image_0 gives
   * R.layout.item_grid_image, while a null or unrecognised tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing because returning a null Integer as int would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the property name for a BR id; for example, 26 gives vm. Ids outside 0 to 31 are not
   * in the table and yield null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers for the base adapters package and the basemodule package, building new
   * instances on each call. The initial capacity of 2 matches the two entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.basemodule.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nesting the table in its own class means it is filled only when the class is first used by
   * convertBrIdToString, not when the mapper is loaded. Its 32 entries must match the BR constants
   * number for number. The capacity of 33 leaves one slot spare.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(33);

    static {
      // For example, BR.vm is 26 and the entry for 26 is vm. Changing a BR value without changing
      // its entry here makes convertBrIdToString report the wrong name.
      sKeys.put(0, "_all");
      sKeys.put(1, "emptyVisible");
      sKeys.put(2, "emptyMode");
      sKeys.put(3, "activeAbout");
      sKeys.put(4, "activeLive");
      sKeys.put(5, "data");
      sKeys.put(6, "progressBarVisible");
      sKeys.put(7, "searching");
      sKeys.put(8, "activeHome");
      sKeys.put(9, "title");
      sKeys.put(10, "searchText");
      sKeys.put(11, "selectedImage");
      sKeys.put(12, "email");
      sKeys.put(13, "selecting");
      sKeys.put(14, "activeFeedback");
      sKeys.put(15, "image");
      sKeys.put(16, "selectedAll");
      sKeys.put(17, "buildVersion");
      sKeys.put(18, "activateFavorites");
      sKeys.put(19, "appName");
      sKeys.put(20, "shouldRefreshSpan");
      sKeys.put(21, "activateCategories");
      sKeys.put(22, "fullScreen");
      sKeys.put(23, "activeRateUs");
      sKeys.put(24, "activeSettings");
      sKeys.put(25, "bottomToolVisible");
      sKeys.put(26, "vm");
      sKeys.put(27, "swipeRefreshing");
      sKeys.put(28, "activeDownload");
      sKeys.put(29, "downloadCount");
      sKeys.put(30, "activeMoreApp");
      sKeys.put(31, "favoriteCount");
    }
  }

  /**
   * Inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the tag strings getDataBinder expects and
   * filled lazily the first time getLayoutId touches it. Each key must match, character for
   * character, the literal tested in the corresponding switch case, or a layout resolves in one
   * direction but not the other.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // HashMap(21) rounds its table up to 32 buckets with a resize threshold of 24 at the default
      // 0.75 load factor, so these 21 puts never trigger a resize.
      sKeys.put("layout/dialog_rating_0", R.layout.dialog_rating);
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/fragment_base_tab_0", R.layout.fragment_base_tab);
      sKeys.put("layout/fragment_categories_0", R.layout.fragment_categories);
      sKeys.put("layout/fragment_category_details_0", R.layout.fragment_category_details);
      sKeys.put("layout/fragment_download_parent_0", R.layout.fragment_download_parent);
      sKeys.put("layout/fragment_downloaded_0", R.layout.fragment_downloaded);
      sKeys.put("layout/fragment_favorite_parent_0", R.layout.fragment_favorite_parent);
      sKeys.put("layout/fragment_favorites_0", R.layout.fragment_favorites);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_image_details_0", R.layout.fragment_image_details);
      sKeys.put("layout/fragment_image_details_item_0", R.layout.fragment_image_details_item);
      sKeys.put("layout/fragment_left_menu_0", R.layout.fragment_left_menu);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_tab_new_0", R.layout.fragment_tab_new);
      sKeys.put("layout/fragment_tab_random_0", R.layout.fragment_tab_random);
      sKeys.put("layout/fragment_tab_rating_0", R.layout.fragment_tab_rating);
      sKeys.put("layout/item_grid_category_0", R.layout.item_grid_category);
      sKeys.put("layout/item_grid_downloaded_0", R.layout.item_grid_downloaded);
      sKeys.put("layout/item_grid_image_0", R.layout.item_grid_image);
      sKeys.put("layout/view_selection_item_0", R.layout.view_selection_item);
    }
  }
}
