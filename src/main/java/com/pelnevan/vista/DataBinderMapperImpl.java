/*
 * Maps Android layout resource IDs and root view tags to the data binding classes for nineteen
 * activity and fragment layouts. layoutIds first turns a resource ID into a local number from 1 to
 * 19. getDataBinder then switches on that number, checks that the root view's tag is the one
 * expected string for that layout, and builds the matching binding. getLayoutId goes the other
 * way, from a tag string back to a resource ID, through InnerLayoutIdLookup. The two lookup tables
 * and the switch must stay in step: a layout added to one needs an entry in the other two.
 */
package com.pelnevan.vista;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnevan.vista.databinding.ActivityAboutBindingImpl;
import com.pelnevan.vista.databinding.ActivityFeedbackBindingImpl;
import com.pelnevan.vista.databinding.ActivityLoginBindingImpl;
import com.pelnevan.vista.databinding.ActivityMainBindingImpl;
import com.pelnevan.vista.databinding.ActivityPayFkBindingImpl;
import com.pelnevan.vista.databinding.ActivityPoiBindingImpl;
import com.pelnevan.vista.databinding.ActivityProtocolBindingImpl;
import com.pelnevan.vista.databinding.ActivityRegisterBindingImpl;
import com.pelnevan.vista.databinding.ActivitySearchDzBindingImpl;
import com.pelnevan.vista.databinding.ActivitySettingBindingImpl;
import com.pelnevan.vista.databinding.ActivityShareBindingImpl;
import com.pelnevan.vista.databinding.ActivityVistaAllBindingImpl;
import com.pelnevan.vista.databinding.ActivityVistaBindingImpl;
import com.pelnevan.vista.databinding.ActivityWelcomeBindingImpl;
import com.pelnevan.vista.databinding.FragmentHomeBindingImpl;
import com.pelnevan.vista.databinding.FragmentPoiBindingImpl;
import com.pelnevan.vista.databinding.FragmentSettingBindingImpl;
import com.pelnevan.vista.databinding.FragmentVistaBindingImpl;
import com.pelnevan.vista.databinding.FragmentVistaListBindingImpl;
import com.shengshixincai.ditu.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a resource ID to its local case number. SparseIntArray.get returns 0 for an ID that was
   * never put, and getDataBinder reads 0 as a layout this mapper does not handle, so numbering
   * starts at 1.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(19);

  static {
    // The numbers put here are the case labels in getDataBinder; for example
    // R.layout.activity_login maps to 3, which selects ActivityLoginBindingImpl.
    layoutIds.put(R.layout.activity_about, 1);
    layoutIds.put(R.layout.activity_feedback, 2);
    layoutIds.put(R.layout.activity_login, 3);
    layoutIds.put(R.layout.activity_main, 4);
    layoutIds.put(R.layout.activity_pay_fk, 5);
    layoutIds.put(R.layout.activity_poi, 6);
    layoutIds.put(R.layout.activity_protocol, 7);
    layoutIds.put(R.layout.activity_register, 8);
    layoutIds.put(R.layout.activity_search_dz, 9);
    layoutIds.put(R.layout.activity_setting, 10);
    layoutIds.put(R.layout.activity_share, 11);
    layoutIds.put(R.layout.activity_vista, 12);
    layoutIds.put(R.layout.activity_vista_all, 13);
    layoutIds.put(R.layout.activity_welcome, 14);
    layoutIds.put(R.layout.fragment_home, 15);
    layoutIds.put(R.layout.fragment_poi, 16);
    layoutIds.put(R.layout.fragment_setting, 17);
    layoutIds.put(R.layout.fragment_vista, 18);
    layoutIds.put(R.layout.fragment_vista_list, 19);
  }

  /**
   * Lists the data binding library's base adapters mapper as the single dependency, so the binding
   * framework also consults that mapper besides this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR id 0 is registered, as "_all"; any other id gets null from SparseArray.get.
    String tmpVar = BrNameHolder.brNames.get(localId);
    return tmpVar;
  }

  /**
   * Builds the binding for a single root view. For example, layoutId R.layout.fragment_poi gives
   * 16, the view's tag must equal "layout/fragment_poi_0", and a FragmentPoiBindingImpl is
   * returned; any other tag throws IllegalArgumentException quoting the received tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // A layout missing from layoutIds skips every check and ends in the null return below, so an
    // unknown ID never throws here.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is needed to confirm the layout variant, so a known layout whose root view carries
      // no tag is rejected with a RuntimeException before the switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its "_0" tag. Because the checks call equals on the string literal,
      // a tag of another type, such as an Integer, also fails and throws.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_pay_fk_0".equals(tag)) {
            return new ActivityPayFkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_fk is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_poi_0".equals(tag)) {
            return new ActivityPoiBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_poi is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_protocol_0".equals(tag)) {
            return new ActivityProtocolBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_protocol is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_search_dz_0".equals(tag)) {
            return new ActivitySearchDzBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_dz is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_share_0".equals(tag)) {
            return new ActivityShareBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_vista_0".equals(tag)) {
            return new ActivityVistaBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_vista is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_vista_all_0".equals(tag)) {
            return new ActivityVistaAllBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_vista_all is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/fragment_poi_0".equals(tag)) {
            return new FragmentPoiBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_poi is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/fragment_vista_0".equals(tag)) {
            return new FragmentVistaBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vista is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/fragment_vista_list_0".equals(tag)) {
            return new FragmentVistaListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vista_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in layoutIds; every known case either returns a binding or
    // throws.
    return null;
  }

  /**
   * Inverse lookup from tag to resource ID. For example, "layout/fragment_home_0" returns
   * R.layout.fragment_home, while null or any unlisted tag returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check stops an unknown tag from unboxing a null Integer, which would throw
    // NullPointerException; 0 is the not-found value, the same as in layoutIds.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for bindings spread over several root views. A null or empty array returns null. For a
   * known layout only the first view's tag is checked, throwing if it is absent, and null is still
   * returned because no layout here has a multi-view case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Kept as a nested holder so that its static map is built on the first getLayoutId call that
   * reaches it, not when DataBinderMapperImpl loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys must be exactly the tag strings compared in getDataBinder; otherwise a tag that builds
     * a binding would map back to 0 here.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_pay_fk_0", R.layout.activity_pay_fk);
      sKeys.put("layout/activity_poi_0", R.layout.activity_poi);
      sKeys.put("layout/activity_protocol_0", R.layout.activity_protocol);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_search_dz_0", R.layout.activity_search_dz);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_share_0", R.layout.activity_share);
      sKeys.put("layout/activity_vista_0", R.layout.activity_vista);
      sKeys.put("layout/activity_vista_all_0", R.layout.activity_vista_all);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_poi_0", R.layout.fragment_poi);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_vista_0", R.layout.fragment_vista);
      sKeys.put("layout/fragment_vista_list_0", R.layout.fragment_vista_list);
    }
  }

  /**
   * Uses the same holder arrangement for the BR id names read by convertBrIdToString.
   */
  private static class BrNameHolder {
    static final SparseArray<String> brNames = new SparseArray<String>(1);

    static {
      brNames.put(0, "_all");
    }
  }
}
