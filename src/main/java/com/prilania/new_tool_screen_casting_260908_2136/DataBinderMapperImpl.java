/*
 * Maps layout resources to binding classes so views can be bound to data. A layout id from
 * com.hfbf.gyqlfg.R.layout is first turned into a local number from 1 to 20 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that number, checks the root view's
 * tag string and builds the matching binding. getLayoutId runs the other way, from a tag string
 * back to the resource id, and convertBrIdToString turns a variable id into its name. Every table
 * is static and filled once in a static initializer, so all instances share them.
 */
package com.prilania.new_tool_screen_casting_260908_2136;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilania.new_tool_screen_casting_260908_2136.databinding.ActivityCompressVideoBindingImpl;
import com.prilania.new_tool_screen_casting_260908_2136.databinding.ActivityExplainBindingImpl;
import com.prilania.new_tool_screen_casting_260908_2136.databinding.ActivityImageBindingImpl;
import com.prilania.new_tool_screen_casting_260908_2136.databinding.ActivityLauncherBindingImpl;
import com.prilania.new_tool_screen_casting_260908_2136.databinding.ActivityLinkBindingImpl;
import com.prilania.new_tool_screen_casting_260908_2136.databinding.ActivityMainBindingImpl;
import com.prilania.new_tool_screen_casting_260908_2136.databinding.ActivityManageBindingImpl;
import com.prilania.new_tool_screen_casting_260908_2136.databinding.ActivityPlayBindingImpl;
import com.prilania.new_tool_screen_casting_260908_2136.databinding.ActivityScreenBindingImpl;
import com.prilania.new_tool_screen_casting_260908_2136.databinding.ActivityTranscribeBindingImpl;
import com.prilania.new_tool_screen_casting_260908_2136.databinding.ActivityUserPersonalInformationDetailBindingImpl;
import com.prilania.new_tool_screen_casting_260908_2136.databinding.ActivityUserPersonalInformationListBindingImpl;
import com.prilania.new_tool_screen_casting_260908_2136.databinding.ActivityUserPersonalInformationListShareBindingImpl;
import com.prilania.new_tool_screen_casting_260908_2136.databinding.ActivityVideoBindingImpl;
import com.prilania.new_tool_screen_casting_260908_2136.databinding.FraMain01BindingImpl;
import com.prilania.new_tool_screen_casting_260908_2136.databinding.FraMain02BindingImpl;
import com.prilania.new_tool_screen_casting_260908_2136.databinding.FraMain03BindingImpl;
import com.prilania.new_tool_screen_casting_260908_2136.databinding.FraMainMyBindingImpl;
import com.prilania.new_tool_screen_casting_260908_2136.databinding.ItemDeviceBindingImpl;
import com.prilania.new_tool_screen_casting_260908_2136.databinding.ItemDevicesBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout handled here has to agree in four places: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder, and a tag entry in
 * InnerLayoutIdLookup. Adding or renaming a layout means editing all four, or lookups fail in one
 * direction only.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, and getDataBinder
   * reads 0 as "not a layout of this mapper". The values must stay distinct, since each one
   * selects exactly one switch case.
   */
  private static final int LAYOUT_ACTIVITYCOMPRESSVIDEO = 1;

  private static final int LAYOUT_ACTIVITYEXPLAIN = 2;

  private static final int LAYOUT_ACTIVITYIMAGE = 3;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 4;

  private static final int LAYOUT_ACTIVITYLINK = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYMANAGE = 7;

  private static final int LAYOUT_ACTIVITYPLAY = 8;

  private static final int LAYOUT_ACTIVITYSCREEN = 9;

  private static final int LAYOUT_ACTIVITYTRANSCRIBE = 10;

  private static final int LAYOUT_ACTIVITYUSERPERSONALINFORMATIONDETAIL = 11;

  private static final int LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLIST = 12;

  private static final int LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLISTSHARE = 13;

  private static final int LAYOUT_ACTIVITYVIDEO = 14;

  private static final int LAYOUT_FRAMAIN01 = 15;

  private static final int LAYOUT_FRAMAIN02 = 16;

  private static final int LAYOUT_FRAMAIN03 = 17;

  private static final int LAYOUT_FRAMAINMY = 18;

  private static final int LAYOUT_ITEMDEVICE = 19;

  private static final int LAYOUT_ITEMDEVICES = 20;

  /**
   * Keys are resource ids and values are the local ids above. The initial capacity of 20 matches
   * the number of puts, so filling the array needs no regrowth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // The order of these puts does not matter. If two resource ids were equal, the later put would
    // overwrite the earlier one and that layout would be bound with the wrong class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hfbf.gyqlfg.R.layout.activity_compress_video, LAYOUT_ACTIVITYCOMPRESSVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hfbf.gyqlfg.R.layout.activity_explain, LAYOUT_ACTIVITYEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hfbf.gyqlfg.R.layout.activity_image, LAYOUT_ACTIVITYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hfbf.gyqlfg.R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hfbf.gyqlfg.R.layout.activity_link, LAYOUT_ACTIVITYLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hfbf.gyqlfg.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hfbf.gyqlfg.R.layout.activity_manage, LAYOUT_ACTIVITYMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hfbf.gyqlfg.R.layout.activity_play, LAYOUT_ACTIVITYPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hfbf.gyqlfg.R.layout.activity_screen, LAYOUT_ACTIVITYSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hfbf.gyqlfg.R.layout.activity_transcribe, LAYOUT_ACTIVITYTRANSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hfbf.gyqlfg.R.layout.activity_user_personal_information_detail, LAYOUT_ACTIVITYUSERPERSONALINFORMATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hfbf.gyqlfg.R.layout.activity_user_personal_information_list, LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hfbf.gyqlfg.R.layout.activity_user_personal_information_list_share, LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLISTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hfbf.gyqlfg.R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hfbf.gyqlfg.R.layout.fra_main_01, LAYOUT_FRAMAIN01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hfbf.gyqlfg.R.layout.fra_main_02, LAYOUT_FRAMAIN02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hfbf.gyqlfg.R.layout.fra_main_03, LAYOUT_FRAMAIN03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hfbf.gyqlfg.R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hfbf.gyqlfg.R.layout.item_device, LAYOUT_ITEMDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hfbf.gyqlfg.R.layout.item_devices, LAYOUT_ITEMDEVICES);
  }

  /**
   * Lists the mappers of other modules whose layouts are not in the tables here, so the data
   * binding runtime can ask them as well.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call. Its capacity of 6 matches the six mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.videoedit.DataBinderMapperImpl());
    result.add(new com.library.middle.DataBinderMapperImpl());
    result.add(new com.pribevia.mediaprojectionlibrary.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    result.add(new com.fensavo.edit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single-root layout. Example: given R.layout.activity_main, the lookup
   * yields 6, the view's tag must be "layout/activity_main_0", and an ActivityMainBindingImpl is
   * returned for that view and component.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that was never put into the table yields 0 here, not an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip every check and fall through to the null at the end, the result for a
    // layout this mapper does not handle.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views from other
      // modules' layouts are never checked for a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag is treated as an error rather than as "not
        // handled", so the caller gets an exception instead of null.
        throw new RuntimeException("view must have a tag");
      }
      // All 20 local ids have a case, so any positive value from the lookup either returns a
      // binding or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMPRESSVIDEO: {
          // equals is called on the literal, so a tag that is not a String, or any other suffix
          // than "_0", simply fails the match and the tag ends up in the exception message.
          if ("layout/activity_compress_video_0".equals(tag)) {
            return new ActivityCompressVideoBindingImpl(component, view);
          }
          // A matching layout id with a mismatched tag is an error, not a fallthrough. Another
          // mapper is never tried for it.
          throw new IllegalArgumentException("The tag for activity_compress_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPLAIN: {
          if ("layout/activity_explain_0".equals(tag)) {
            return new ActivityExplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_explain is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGE: {
          if ("layout/activity_image_0".equals(tag)) {
            return new ActivityImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLINK: {
          if ("layout/activity_link_0".equals(tag)) {
            return new ActivityLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_link is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGE: {
          if ("layout/activity_manage_0".equals(tag)) {
            return new ActivityManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAY: {
          if ("layout/activity_play_0".equals(tag)) {
            return new ActivityPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCREEN: {
          if ("layout/activity_screen_0".equals(tag)) {
            return new ActivityScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSCRIBE: {
          if ("layout/activity_transcribe_0".equals(tag)) {
            return new ActivityTranscribeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transcribe is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPERSONALINFORMATIONDETAIL: {
          if ("layout/activity_user_personal_information_detail_0".equals(tag)) {
            return new ActivityUserPersonalInformationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_personal_information_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLIST: {
          if ("layout/activity_user_personal_information_list_0".equals(tag)) {
            return new ActivityUserPersonalInformationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_personal_information_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLISTSHARE: {
          if ("layout/activity_user_personal_information_list_share_0".equals(tag)) {
            return new ActivityUserPersonalInformationListShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_personal_information_list_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEO: {
          if ("layout/activity_video_0".equals(tag)) {
            return new ActivityVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN01: {
          // The fra_main cases follow the same tag rule as the activity cases. Only the exact
          // "layout/<name>_0" string is accepted.
          if ("layout/fra_main_01_0".equals(tag)) {
            return new FraMain01BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_01 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN02: {
          if ("layout/fra_main_02_0".equals(tag)) {
            return new FraMain02BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_02 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN03: {
          if ("layout/fra_main_03_0".equals(tag)) {
            return new FraMain03BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_03 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICE: {
          // item_device and item_devices are distinct layouts with distinct tags. A view tagged
          // for one passed with the other's id throws.
          if ("layout/item_device_0".equals(tag)) {
            return new ItemDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICES: {
          if ("layout/item_devices_0".equals(tag)) {
            return new ItemDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_devices is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Variant for layouts given as several root views. Here no binding class is selected for any
   * layout id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps the views[0] access
    // below in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Tags on the other views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view method, a known layout with an untagged first view throws instead
        // of returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for both known and unknown layouts once the tag check passes, so this method returns
    // null or throws.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder. It maps a tag string to the resource id through
   * InnerLayoutIdLookup, with 0 meaning "unknown".
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gets 0 directly, without consulting the map.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_device_0" yields R.layout.item_device. A tag with another suffix or a
    // misspelled name is absent and gives 0 below, since the boxed null cannot be unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a variable id into its name through InnerBrLookup. An id with no entry yields null,
   * because SparseArray.get returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Holds the five variable names known to this mapper, keyed by id 0 to 4. It is public and
     * static, so any code can read or change it, and convertBrIdToString sees every change.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 is mapped to "_all".
      sKeys.put(0, "_all");
      // "OnClickListener" at 1 and "onClickListener" at 4 are separate entries. Names are kept
      // exactly as spelled, so the two ids return different strings.
      sKeys.put(1, "OnClickListener");
      sKeys.put(2, "device");
      sKeys.put(3, "isSelected");
      sKeys.put(4, "onClickListener");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Holds the inverse of the tag checks in getDataBinder. Each key must equal the literal tested
     * there, including the "layout/" prefix and the "_0" suffix, or getLayoutId and getDataBinder
     * disagree about a layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // Each entry maps to the same resource id that is put into INTERNAL_LAYOUT_ID_LOOKUP, so a
      // tag found here leads back to a layout that getDataBinder knows.
      sKeys.put("layout/activity_compress_video_0", com.hfbf.gyqlfg.R.layout.activity_compress_video);
      sKeys.put("layout/activity_explain_0", com.hfbf.gyqlfg.R.layout.activity_explain);
      sKeys.put("layout/activity_image_0", com.hfbf.gyqlfg.R.layout.activity_image);
      sKeys.put("layout/activity_launcher_0", com.hfbf.gyqlfg.R.layout.activity_launcher);
      sKeys.put("layout/activity_link_0", com.hfbf.gyqlfg.R.layout.activity_link);
      sKeys.put("layout/activity_main_0", com.hfbf.gyqlfg.R.layout.activity_main);
      sKeys.put("layout/activity_manage_0", com.hfbf.gyqlfg.R.layout.activity_manage);
      sKeys.put("layout/activity_play_0", com.hfbf.gyqlfg.R.layout.activity_play);
      sKeys.put("layout/activity_screen_0", com.hfbf.gyqlfg.R.layout.activity_screen);
      sKeys.put("layout/activity_transcribe_0", com.hfbf.gyqlfg.R.layout.activity_transcribe);
      sKeys.put("layout/activity_user_personal_information_detail_0", com.hfbf.gyqlfg.R.layout.activity_user_personal_information_detail);
      sKeys.put("layout/activity_user_personal_information_list_0", com.hfbf.gyqlfg.R.layout.activity_user_personal_information_list);
      sKeys.put("layout/activity_user_personal_information_list_share_0", com.hfbf.gyqlfg.R.layout.activity_user_personal_information_list_share);
      sKeys.put("layout/activity_video_0", com.hfbf.gyqlfg.R.layout.activity_video);
      sKeys.put("layout/fra_main_01_0", com.hfbf.gyqlfg.R.layout.fra_main_01);
      sKeys.put("layout/fra_main_02_0", com.hfbf.gyqlfg.R.layout.fra_main_02);
      sKeys.put("layout/fra_main_03_0", com.hfbf.gyqlfg.R.layout.fra_main_03);
      sKeys.put("layout/fra_main_my_0", com.hfbf.gyqlfg.R.layout.fra_main_my);
      sKeys.put("layout/item_device_0", com.hfbf.gyqlfg.R.layout.item_device);
      sKeys.put("layout/item_devices_0", com.hfbf.gyqlfg.R.layout.item_devices);
    }
  }
}
