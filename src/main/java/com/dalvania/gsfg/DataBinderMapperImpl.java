/*
 * Turns a layout resource ID and an inflated root view into the matching generated binding object
 * for the 21 layouts listed here, and maps a root view's tag back to its layout ID. Two tables
 * drive it: INTERNAL_LAYOUT_ID_LOOKUP converts each R.layout ID to a small local number that
 * selects a switch case, and InnerLayoutIdLookup holds the reverse map from tag string to R.layout
 * ID. A binding is created only when the root's tag equals "layout/<name>_0". Unlisted layouts
 * give null or 0, and collectDependencies adds one further mapper from the base-adapters library.
 */
package com.dalvania.gsfg;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvania.gsfg.databinding.ActivityAboutAppBindingImpl;
import com.dalvania.gsfg.databinding.ActivityFeedbackBindingImpl;
import com.dalvania.gsfg.databinding.ActivityGuojiaListBindingImpl;
import com.dalvania.gsfg.databinding.ActivityLoginBindingImpl;
import com.dalvania.gsfg.databinding.ActivityMainBindingImpl;
import com.dalvania.gsfg.databinding.ActivityPayBindingImpl;
import com.dalvania.gsfg.databinding.ActivityPoiWeizhiBindingImpl;
import com.dalvania.gsfg.databinding.ActivityProtocolBindingImpl;
import com.dalvania.gsfg.databinding.ActivityRegisterBindingImpl;
import com.dalvania.gsfg.databinding.ActivitySearchWeizhiBindingImpl;
import com.dalvania.gsfg.databinding.ActivitySettingBindingImpl;
import com.dalvania.gsfg.databinding.ActivityShareYyBindingImpl;
import com.dalvania.gsfg.databinding.ActivityVistaBindingImpl;
import com.dalvania.gsfg.databinding.ActivityWelcomeBindingImpl;
import com.dalvania.gsfg.databinding.FragmentHomeBindingImpl;
import com.dalvania.gsfg.databinding.FragmentMagneticBindingImpl;
import com.dalvania.gsfg.databinding.FragmentPoiWeizhiBindingImpl;
import com.dalvania.gsfg.databinding.FragmentQuanqiuBindingImpl;
import com.dalvania.gsfg.databinding.FragmentSettingBindingImpl;
import com.dalvania.gsfg.databinding.FragmentShijingBindingImpl;
import com.dalvania.gsfg.databinding.FragmentVistaAllBindingImpl;
import com.shengshixincai.ditu.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data-binding DataBinderMapper; all state lives in static tables filled once during
 * class initialisation, so instances hold no data of their own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 21 and are used only inside this class; 0 stays free
   * because SparseIntArray.get returns 0 for a missing key, which getDataBinder reads as "not a
   * layout handled here". Adding a layout needs a new unique number, a put in the static block, a
   * switch case and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYABOUTAPP = 1;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 2;

  private static final int LAYOUT_ACTIVITYGUOJIALIST = 3;

  private static final int LAYOUT_ACTIVITYLOGIN = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYPAY = 6;

  private static final int LAYOUT_ACTIVITYPOIWEIZHI = 7;

  private static final int LAYOUT_ACTIVITYPROTOCOL = 8;

  private static final int LAYOUT_ACTIVITYREGISTER = 9;

  private static final int LAYOUT_ACTIVITYSEARCHWEIZHI = 10;

  private static final int LAYOUT_ACTIVITYSETTING = 11;

  private static final int LAYOUT_ACTIVITYSHAREYY = 12;

  private static final int LAYOUT_ACTIVITYVISTA = 13;

  private static final int LAYOUT_ACTIVITYWELCOME = 14;

  private static final int LAYOUT_FRAGMENTHOME = 15;

  private static final int LAYOUT_FRAGMENTMAGNETIC = 16;

  private static final int LAYOUT_FRAGMENTPOIWEIZHI = 17;

  private static final int LAYOUT_FRAGMENTQUANQIU = 18;

  private static final int LAYOUT_FRAGMENTSETTING = 19;

  private static final int LAYOUT_FRAGMENTSHIJING = 20;

  private static final int LAYOUT_FRAGMENTVISTAALL = 21;

  /**
   * Capacity 21 matches the number of entries put below; more entries would still fit, as the
   * array grows.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Keys are the app's R.layout IDs and values the local numbers above; for example,
    // R.layout.activity_pay maps to 6.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_app, LAYOUT_ACTIVITYABOUTAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guojia_list, LAYOUT_ACTIVITYGUOJIALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poi_weizhi, LAYOUT_ACTIVITYPOIWEIZHI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_protocol, LAYOUT_ACTIVITYPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_weizhi, LAYOUT_ACTIVITYSEARCHWEIZHI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_yy, LAYOUT_ACTIVITYSHAREYY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vista, LAYOUT_ACTIVITYVISTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_magnetic, LAYOUT_FRAGMENTMAGNETIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_poi_weizhi, LAYOUT_FRAGMENTPOIWEIZHI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quanqiu, LAYOUT_FRAGMENTQUANQIU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shijing, LAYOUT_FRAGMENTSHIJING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vista_all, LAYOUT_FRAGMENTVISTAALL);
  }

  /**
   * Looks up the local number, requires a non-null tag on the root view, and builds the binding
   * whose expected tag matches. Example: R.layout.activity_pay gives 6, so the tag must equal
   * "layout/activity_pay_0" for an ActivityPayBindingImpl to be returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout ID missing from the table yields 0 here and goes straight to the null return
    // instead of throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag check comes before the switch, so a known layout whose root has no tag fails with
      // a RuntimeException before its name is ever compared.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTAPP: {
          // The comparison calls equals on the literal, so a tag of any other type or text falls
          // through to the IllegalArgumentException below, which includes the received tag.
          if ("layout/activity_about_app_0".equals(tag)) {
            return new ActivityAboutAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUOJIALIST: {
          if ("layout/activity_guojia_list_0".equals(tag)) {
            return new ActivityGuojiaListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guojia_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAY: {
          if ("layout/activity_pay_0".equals(tag)) {
            return new ActivityPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOIWEIZHI: {
          if ("layout/activity_poi_weizhi_0".equals(tag)) {
            return new ActivityPoiWeizhiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_poi_weizhi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROTOCOL: {
          if ("layout/activity_protocol_0".equals(tag)) {
            return new ActivityProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHWEIZHI: {
          if ("layout/activity_search_weizhi_0".equals(tag)) {
            return new ActivitySearchWeizhiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_weizhi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREYY: {
          if ("layout/activity_share_yy_0".equals(tag)) {
            return new ActivityShareYyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_yy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVISTA: {
          if ("layout/activity_vista_0".equals(tag)) {
            return new ActivityVistaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vista is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAGNETIC: {
          if ("layout/fragment_magnetic_0".equals(tag)) {
            return new FragmentMagneticBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_magnetic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOIWEIZHI: {
          if ("layout/fragment_poi_weizhi_0".equals(tag)) {
            return new FragmentPoiWeizhiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_poi_weizhi is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUANQIU: {
          if ("layout/fragment_quanqiu_0".equals(tag)) {
            return new FragmentQuanqiuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quanqiu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHIJING: {
          if ("layout/fragment_shijing_0".equals(tag)) {
            return new FragmentShijingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shijing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVISTAALL: {
          if ("layout/fragment_vista_all_0".equals(tag)) {
            return new FragmentVistaAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vista_all is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout IDs absent from the table; every listed case either returns or
    // throws.
    return null;
  }

  /**
   * Variant for layouts with several root views; only views[0] supplies the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same local-number lookup as the single-view method; unknown layouts return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed here, so for a known layout whose first view has a tag, control falls
      // through to the null return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag to its R.layout ID; for example, "layout/fragment_home_0" gives
   * R.layout.fragment_home, and a null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first reference to InnerLayoutIdLookup initialises that class, so the map is built on
    // the first call.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for a binding-variable number; only 0 is registered, as "_all",
   * and SparseArray.get gives null for any other number.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns exactly one extra mapper, from the androidx base-adapters package, created anew on
   * each call; the list is sized for that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static table is filled when the class is first used, not when the outer
   * class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Must stay the mirror of INTERNAL_LAYOUT_ID_LOOKUP: each tag tested in getDataBinder maps here
   * to the same layout ID, so a layout renamed in one table but not the other breaks the round
   * trip between tag and ID.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 21 only presizes the map; each key is "layout/" plus the layout file name plus
     * "_0".
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      sKeys.put("layout/activity_about_app_0", R.layout.activity_about_app);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_guojia_list_0", R.layout.activity_guojia_list);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_pay_0", R.layout.activity_pay);
      sKeys.put("layout/activity_poi_weizhi_0", R.layout.activity_poi_weizhi);
      sKeys.put("layout/activity_protocol_0", R.layout.activity_protocol);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_search_weizhi_0", R.layout.activity_search_weizhi);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_share_yy_0", R.layout.activity_share_yy);
      sKeys.put("layout/activity_vista_0", R.layout.activity_vista);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_magnetic_0", R.layout.fragment_magnetic);
      sKeys.put("layout/fragment_poi_weizhi_0", R.layout.fragment_poi_weizhi);
      sKeys.put("layout/fragment_quanqiu_0", R.layout.fragment_quanqiu);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_shijing_0", R.layout.fragment_shijing);
      sKeys.put("layout/fragment_vista_all_0", R.layout.fragment_vista_all);
    }
  }
}
