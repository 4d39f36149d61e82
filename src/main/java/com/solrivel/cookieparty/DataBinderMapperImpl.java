/*
 * Maps Android layout resources to their typed view-binding classes and resolves binding-related
 * names for the androidx data binding runtime. A layout resource id passes through a static
 * SparseIntArray that turns it into a small local number (1 to 48). A switch on that number checks
 * the root view's tag string and builds the matching binding object. Two lazily built lookup
 * tables answer the reverse questions: tag string to layout id, and local binding-property id to
 * its name. The list of three other mappers from collectDependencies lets the runtime ask them
 * about layouts this class does not know. Each layout appears in four places that must agree: its
 * local constant, the lookup entry, the switch case with its tag string, and the tag-to-layout
 * entry.
 */
package com.solrivel.cookieparty;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrivel.cookieparty.databinding.ActivityBagBindingImpl;
import com.solrivel.cookieparty.databinding.ActivityChildrenModelBindingImpl;
import com.solrivel.cookieparty.databinding.ActivityChildrenPasswordBindingImpl;
import com.solrivel.cookieparty.databinding.ActivityCollectBindingImpl;
import com.solrivel.cookieparty.databinding.ActivityCreatRoomBindingImpl;
import com.solrivel.cookieparty.databinding.ActivityDressUpBindingImpl;
import com.solrivel.cookieparty.databinding.ActivityEditInfoBindingImpl;
import com.solrivel.cookieparty.databinding.ActivityFollowFansBindingImpl;
import com.solrivel.cookieparty.databinding.ActivityGiftWallBindingImpl;
import com.solrivel.cookieparty.databinding.ActivityHomePageBindingImpl;
import com.solrivel.cookieparty.databinding.ActivityLoginBindingImpl;
import com.solrivel.cookieparty.databinding.ActivityLoginIdBindingImpl;
import com.solrivel.cookieparty.databinding.ActivityLoginMobileBindingImpl;
import com.solrivel.cookieparty.databinding.ActivityLoginSmsBindingImpl;
import com.solrivel.cookieparty.databinding.ActivityMainBindingImpl;
import com.solrivel.cookieparty.databinding.ActivityRankingBindingImpl;
import com.solrivel.cookieparty.databinding.ActivityRealAuthBindingImpl;
import com.solrivel.cookieparty.databinding.ActivityRecentRoomBindingImpl;
import com.solrivel.cookieparty.databinding.ActivityRoomSetBindingImpl;
import com.solrivel.cookieparty.databinding.ActivitySearchBindingImpl;
import com.solrivel.cookieparty.databinding.ActivitySexBindingImpl;
import com.solrivel.cookieparty.databinding.ActivitySplashBindingImpl;
import com.solrivel.cookieparty.databinding.ActivityVisitedBindingImpl;
import com.solrivel.cookieparty.databinding.ActivityVoiceRoomBindingImpl;
import com.solrivel.cookieparty.databinding.ActivityWebViewBindingImpl;
import com.solrivel.cookieparty.databinding.ActivityagreementWebViewBindingImpl;
import com.solrivel.cookieparty.databinding.CommonToolbarBindingImpl;
import com.solrivel.cookieparty.databinding.FragmentBagBindingImpl;
import com.solrivel.cookieparty.databinding.FragmentDressUpChildBindingImpl;
import com.solrivel.cookieparty.databinding.FragmentFollowFansBindingImpl;
import com.solrivel.cookieparty.databinding.FragmentGiftWallBindingImpl;
import com.solrivel.cookieparty.databinding.FragmentHomeInfoBindingImpl;
import com.solrivel.cookieparty.databinding.FragmentMyBindingImpl;
import com.solrivel.cookieparty.databinding.FragmentPartyChildBindingImpl;
import com.solrivel.cookieparty.databinding.FragmentRankingBindingImpl;
import com.solrivel.cookieparty.databinding.FragmentRankingChildBindingImpl;
import com.solrivel.cookieparty.databinding.FragmentRankingLuckyBindingImpl;
import com.solrivel.cookieparty.databinding.FragmentRoomManageBindingImpl;
import com.solrivel.cookieparty.databinding.FragmentRoomOnlineBindingImpl;
import com.solrivel.cookieparty.databinding.FragmentRoomRankingChildBindingImpl;
import com.solrivel.cookieparty.databinding.FragmentRoomUsermanageBindingImpl;
import com.solrivel.cookieparty.databinding.FragmentRoomVipHonouredBindingImpl;
import com.solrivel.cookieparty.databinding.FragmentRoomWorthLevelBindingImpl;
import com.solrivel.cookieparty.databinding.FragmentSproutNewBindingImpl;
import com.solrivel.cookieparty.databinding.FragmentVisitedBindingImpl;
import com.solrivel.cookieparty.databinding.FragmentVoiceRoomMessageBindingImpl;
import com.solrivel.cookieparty.databinding.PopMicBubbleBindingImpl;
import com.solrivel.cookieparty.databinding.PopVoiceRoomDrawerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every table is static and filled in static initializers, so any number
 * of instances return the same answers. The runtime calls getDataBinder with a layout id and an
 * inflated view and gets back a binding, an exception, or null when the layout belongs to another
 * mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers only need to be distinct and greater than zero; declaration order does not
   * matter, which is why this one, valued 26, is declared before the value 1. Zero is reserved
   * because SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as an
   * unknown layout.
   */
  private static final int LAYOUT_ACTIVITYAGREEMENTWEBVIEW = 26;

  /**
   * The local numbers run from 1 to 48 with no gaps and no repeats. A new layout needs a fresh
   * number above 48, a lookup entry, a switch case and a tag entry; reusing a number would make
   * two cases collide and fail to compile.
   */
  private static final int LAYOUT_ACTIVITYBAG = 1;

  private static final int LAYOUT_ACTIVITYCHILDRENMODEL = 2;

  private static final int LAYOUT_ACTIVITYCHILDRENPASSWORD = 3;

  private static final int LAYOUT_ACTIVITYCOLLECT = 4;

  private static final int LAYOUT_ACTIVITYCREATROOM = 5;

  private static final int LAYOUT_ACTIVITYDRESSUP = 6;

  private static final int LAYOUT_ACTIVITYEDITINFO = 7;

  private static final int LAYOUT_ACTIVITYFOLLOWFANS = 8;

  private static final int LAYOUT_ACTIVITYGIFTWALL = 9;

  private static final int LAYOUT_ACTIVITYHOMEPAGE = 10;

  private static final int LAYOUT_ACTIVITYLOGIN = 11;

  private static final int LAYOUT_ACTIVITYLOGINID = 12;

  private static final int LAYOUT_ACTIVITYLOGINMOBILE = 13;

  private static final int LAYOUT_ACTIVITYLOGINSMS = 14;

  private static final int LAYOUT_ACTIVITYMAIN = 15;

  private static final int LAYOUT_ACTIVITYRANKING = 16;

  private static final int LAYOUT_ACTIVITYREALAUTH = 17;

  private static final int LAYOUT_ACTIVITYRECENTROOM = 18;

  private static final int LAYOUT_ACTIVITYROOMSET = 19;

  private static final int LAYOUT_ACTIVITYSEARCH = 20;

  private static final int LAYOUT_ACTIVITYSEX = 21;

  private static final int LAYOUT_ACTIVITYSPLASH = 22;

  private static final int LAYOUT_ACTIVITYVISITED = 23;

  private static final int LAYOUT_ACTIVITYVOICEROOM = 24;

  /**
   * Value 25 sits next to 26 (the agreement web view constant declared at the top), so both web
   * view layouts are numbered side by side even though their declarations are far apart.
   */
  private static final int LAYOUT_ACTIVITYWEBVIEW = 25;

  private static final int LAYOUT_COMMONTOOLBAR = 27;

  private static final int LAYOUT_FRAGMENTBAG = 28;

  private static final int LAYOUT_FRAGMENTDRESSUPCHILD = 29;

  private static final int LAYOUT_FRAGMENTFOLLOWFANS = 30;

  private static final int LAYOUT_FRAGMENTGIFTWALL = 31;

  private static final int LAYOUT_FRAGMENTHOMEINFO = 32;

  private static final int LAYOUT_FRAGMENTMY = 33;

  private static final int LAYOUT_FRAGMENTPARTYCHILD = 34;

  private static final int LAYOUT_FRAGMENTRANKING = 35;

  private static final int LAYOUT_FRAGMENTRANKINGCHILD = 36;

  private static final int LAYOUT_FRAGMENTRANKINGLUCKY = 37;

  private static final int LAYOUT_FRAGMENTROOMMANAGE = 38;

  private static final int LAYOUT_FRAGMENTROOMONLINE = 39;

  private static final int LAYOUT_FRAGMENTROOMRANKINGCHILD = 40;

  private static final int LAYOUT_FRAGMENTROOMUSERMANAGE = 41;

  private static final int LAYOUT_FRAGMENTROOMVIPHONOURED = 42;

  private static final int LAYOUT_FRAGMENTROOMWORTHLEVEL = 43;

  private static final int LAYOUT_FRAGMENTSPROUTNEW = 44;

  private static final int LAYOUT_FRAGMENTVISITED = 45;

  private static final int LAYOUT_FRAGMENTVOICEROOMMESSAGE = 46;

  private static final int LAYOUT_POPMICBUBBLE = 47;

  /**
   * Highest local number in use; the lookup capacity of 48 below matches this count.
   */
  private static final int LAYOUT_POPVOICEROOMDRAWER = 48;

  /**
   * Keys are resource ids from R.layout and values are the local numbers above. With capacity 48
   * and exactly 48 puts, the array holds every entry without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(48);

  static {
    // Filled once when the class is initialized, before any getDataBinder call can read it, and
    // never written afterwards in this file. Resource ids are large numbers from R, so a sparse
    // array keyed by them is used rather than a plain array indexed by id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bag, LAYOUT_ACTIVITYBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_children_model, LAYOUT_ACTIVITYCHILDRENMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_children_password, LAYOUT_ACTIVITYCHILDRENPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collect, LAYOUT_ACTIVITYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_creat_room, LAYOUT_ACTIVITYCREATROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dress_up, LAYOUT_ACTIVITYDRESSUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_info, LAYOUT_ACTIVITYEDITINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_follow_fans, LAYOUT_ACTIVITYFOLLOWFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_wall, LAYOUT_ACTIVITYGIFTWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_page, LAYOUT_ACTIVITYHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_id, LAYOUT_ACTIVITYLOGINID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_mobile, LAYOUT_ACTIVITYLOGINMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_sms, LAYOUT_ACTIVITYLOGINSMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ranking, LAYOUT_ACTIVITYRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_auth, LAYOUT_ACTIVITYREALAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recent_room, LAYOUT_ACTIVITYRECENTROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_set, LAYOUT_ACTIVITYROOMSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sex, LAYOUT_ACTIVITYSEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visited, LAYOUT_ACTIVITYVISITED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_room, LAYOUT_ACTIVITYVOICEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    // The resource name has no underscore between "activity" and "agreement", and the tag string
    // in the switch and the tag-to-layout table repeat that exact spelling; all three must match
    // character for character.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activityagreement_web_view, LAYOUT_ACTIVITYAGREEMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_toolbar, LAYOUT_COMMONTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bag, LAYOUT_FRAGMENTBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dress_up_child, LAYOUT_FRAGMENTDRESSUPCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follow_fans, LAYOUT_FRAGMENTFOLLOWFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_wall, LAYOUT_FRAGMENTGIFTWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_info, LAYOUT_FRAGMENTHOMEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_party_child, LAYOUT_FRAGMENTPARTYCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ranking, LAYOUT_FRAGMENTRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ranking_child, LAYOUT_FRAGMENTRANKINGCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ranking_lucky, LAYOUT_FRAGMENTRANKINGLUCKY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_manage, LAYOUT_FRAGMENTROOMMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_online, LAYOUT_FRAGMENTROOMONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_ranking_child, LAYOUT_FRAGMENTROOMRANKINGCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_usermanage, LAYOUT_FRAGMENTROOMUSERMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_vip_honoured, LAYOUT_FRAGMENTROOMVIPHONOURED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_worth_level, LAYOUT_FRAGMENTROOMWORTHLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sprout_new, LAYOUT_FRAGMENTSPROUTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visited, LAYOUT_FRAGMENTVISITED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voice_room_message, LAYOUT_FRAGMENTVOICEROOMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_mic_bubble, LAYOUT_POPMICBUBBLE);
    // Last of 48 entries, one for each local constant. A layout missing here makes getDataBinder
    // return null for it even when a switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_voice_room_drawer, LAYOUT_POPVOICEROOMDRAWER);
  }

  /**
   * Builds the binding for a single root view. Example: layoutId R.layout.fragment_my gives local
   * 33, which selects the fragment_my case; a tag of "layout/fragment_my_0" returns a new
   * FragmentMyBindingImpl, while any other non-null tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Resource id to local number; a layout this mapper does not own yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any id in the table maps to 1 to 48, so this test separates layouts owned here from all
    // others. The view is touched only inside this branch, so for an unknown layout the view is
    // never read and null is returned at the end.
    if(localizedLayoutId > 0) {
      // The root view's tag identifies which layout file it was inflated from; it is compared with
      // equals against a literal string, so a tag of any other type, or a String with different
      // text, fails the check.
      final Object tag = view.getTag();
      // A null tag is rejected before the switch with a RuntimeException, so the per-layout
      // IllegalArgumentException further down is only reached with a non-null tag of the wrong
      // value.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case returns a new binding when the tag matches and throws otherwise, so for a known
      // layout this switch never falls through to the final return. Every local number from 1 to
      // 48 has its own case.
      switch(localizedLayoutId) {
        // Case blocks are braced so each has its own scope; none falls through, because each ends
        // in a return or a throw.
        case  LAYOUT_ACTIVITYBAG: {
          // The expected tag is "layout/" plus the resource name plus "_0". Calling equals on the
          // literal instead of on the tag keeps the comparison valid for a tag of any type.
          if ("layout/activity_bag_0".equals(tag)) {
            return new ActivityBagBindingImpl(component, view);
          }
          // The message repeats the received tag so a view inflated from a different layout, or
          // with a changed tag, can be told apart from this one.
          throw new IllegalArgumentException("The tag for activity_bag is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHILDRENMODEL: {
          if ("layout/activity_children_model_0".equals(tag)) {
            return new ActivityChildrenModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_children_model is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHILDRENPASSWORD: {
          if ("layout/activity_children_password_0".equals(tag)) {
            return new ActivityChildrenPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_children_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECT: {
          if ("layout/activity_collect_0".equals(tag)) {
            return new ActivityCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATROOM: {
          if ("layout/activity_creat_room_0".equals(tag)) {
            return new ActivityCreatRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_creat_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRESSUP: {
          if ("layout/activity_dress_up_0".equals(tag)) {
            return new ActivityDressUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dress_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITINFO: {
          if ("layout/activity_edit_info_0".equals(tag)) {
            return new ActivityEditInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOLLOWFANS: {
          if ("layout/activity_follow_fans_0".equals(tag)) {
            return new ActivityFollowFansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_follow_fans is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGIFTWALL: {
          if ("layout/activity_gift_wall_0".equals(tag)) {
            return new ActivityGiftWallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gift_wall is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEPAGE: {
          if ("layout/activity_home_page_0".equals(tag)) {
            return new ActivityHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINID: {
          if ("layout/activity_login_id_0".equals(tag)) {
            return new ActivityLoginIdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_id is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINMOBILE: {
          if ("layout/activity_login_mobile_0".equals(tag)) {
            return new ActivityLoginMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINSMS: {
          if ("layout/activity_login_sms_0".equals(tag)) {
            return new ActivityLoginSmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_sms is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRANKING: {
          if ("layout/activity_ranking_0".equals(tag)) {
            return new ActivityRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREALAUTH: {
          if ("layout/activity_real_auth_0".equals(tag)) {
            return new ActivityRealAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_real_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECENTROOM: {
          if ("layout/activity_recent_room_0".equals(tag)) {
            return new ActivityRecentRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recent_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROOMSET: {
          if ("layout/activity_room_set_0".equals(tag)) {
            return new ActivityRoomSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEX: {
          if ("layout/activity_sex_0".equals(tag)) {
            return new ActivitySexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sex is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVISITED: {
          if ("layout/activity_visited_0".equals(tag)) {
            return new ActivityVisitedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visited is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOICEROOM: {
          if ("layout/activity_voice_room_0".equals(tag)) {
            return new ActivityVoiceRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_voice_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        // Matches local 26, declared at the top of the field list; the tag string keeps the same
        // underscore-less "activityagreement" spelling as the resource name.
        case  LAYOUT_ACTIVITYAGREEMENTWEBVIEW: {
          if ("layout/activityagreement_web_view_0".equals(tag)) {
            return new ActivityagreementWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activityagreement_web_view is invalid. Received: " + tag);
        }
        // A toolbar layout is handled the same way as the activities and fragments: one root view,
        // one tag check, one binding class.
        case  LAYOUT_COMMONTOOLBAR: {
          if ("layout/common_toolbar_0".equals(tag)) {
            return new CommonToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBAG: {
          if ("layout/fragment_bag_0".equals(tag)) {
            return new FragmentBagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bag is invalid. Received: " + tag);
        }
        // The binding class name drops the underscores of the resource name, so
        // fragment_dress_up_child maps to FragmentDressUpChildBindingImpl.
        case  LAYOUT_FRAGMENTDRESSUPCHILD: {
          if ("layout/fragment_dress_up_child_0".equals(tag)) {
            return new FragmentDressUpChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dress_up_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOLLOWFANS: {
          if ("layout/fragment_follow_fans_0".equals(tag)) {
            return new FragmentFollowFansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_follow_fans is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGIFTWALL: {
          if ("layout/fragment_gift_wall_0".equals(tag)) {
            return new FragmentGiftWallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gift_wall is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEINFO: {
          if ("layout/fragment_home_info_0".equals(tag)) {
            return new FragmentHomeInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARTYCHILD: {
          if ("layout/fragment_party_child_0".equals(tag)) {
            return new FragmentPartyChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_party_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKING: {
          if ("layout/fragment_ranking_0".equals(tag)) {
            return new FragmentRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKINGCHILD: {
          if ("layout/fragment_ranking_child_0".equals(tag)) {
            return new FragmentRankingChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ranking_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKINGLUCKY: {
          if ("layout/fragment_ranking_lucky_0".equals(tag)) {
            return new FragmentRankingLuckyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ranking_lucky is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROOMMANAGE: {
          if ("layout/fragment_room_manage_0".equals(tag)) {
            return new FragmentRoomManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROOMONLINE: {
          if ("layout/fragment_room_online_0".equals(tag)) {
            return new FragmentRoomOnlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_online is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROOMRANKINGCHILD: {
          if ("layout/fragment_room_ranking_child_0".equals(tag)) {
            return new FragmentRoomRankingChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_ranking_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROOMUSERMANAGE: {
          if ("layout/fragment_room_usermanage_0".equals(tag)) {
            return new FragmentRoomUsermanageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_usermanage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROOMVIPHONOURED: {
          if ("layout/fragment_room_vip_honoured_0".equals(tag)) {
            return new FragmentRoomVipHonouredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_vip_honoured is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROOMWORTHLEVEL: {
          if ("layout/fragment_room_worth_level_0".equals(tag)) {
            return new FragmentRoomWorthLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_worth_level is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPROUTNEW: {
          if ("layout/fragment_sprout_new_0".equals(tag)) {
            return new FragmentSproutNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sprout_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVISITED: {
          if ("layout/fragment_visited_0".equals(tag)) {
            return new FragmentVisitedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_visited is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOICEROOMMESSAGE: {
          if ("layout/fragment_voice_room_message_0".equals(tag)) {
            return new FragmentVoiceRoomMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_voice_room_message is invalid. Received: " + tag);
        }
        case  LAYOUT_POPMICBUBBLE: {
          if ("layout/pop_mic_bubble_0".equals(tag)) {
            return new PopMicBubbleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_mic_bubble is invalid. Received: " + tag);
        }
        // Last case, local 48. A view reaching here with a non-null tag other than
        // "layout/pop_voice_room_drawer_0" throws instead of returning null.
        case  LAYOUT_POPVOICEROOMDRAWER: {
          if ("layout/pop_voice_room_drawer_0".equals(tag)) {
            return new PopVoiceRoomDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_voice_room_drawer is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id that is missing from the lookup table, including any id that
    // belongs to a dependent mapper; null tells the caller to try elsewhere.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views. It returns null straight away for a
   * null or empty array, checks only the first view's tag for a layout known here, and builds no
   * binding in any path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below, so an empty array returns null instead of throwing
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource id to local number conversion as the single-view overload; 0 means the layout
    // is not owned here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view is read; the tag check gives the same "view must have a tag" failure
      // as the single-view overload when it is null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every input that does not throw ends here, whether the layout is known or not.
    return null;
  }

  /**
   * Reverse lookup from a view tag to its layout resource id. Example: "layout/activity_login_0"
   * returns R.layout.activity_login, while "layout/activity_login_1" or any unknown text returns
   * 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag answers 0 without touching the table, so callers can pass a view's tag directly.
    if (tag == null) {
      return 0;
    }
    // First use here triggers initialization of InnerLayoutIdLookup, so the table is built on
    // first call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when present; a missing key becomes 0, the same value used for a
    // null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a local binding-property id into its name; only 0, 1 and 2 are known, and
   * SparseArray.get returns null for any other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // First use here triggers initialization of InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list on each call, so callers may change it without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // One mapper from the androidx data binding library, one from the com.solrivel.voice_room
    // package and one from the me.hgj.jetpackmvvm package; each is a new instance on every call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.solrivel.voice_room.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested static holder: the JVM initializes it only when a member is first used, which delays
   * building the table until convertBrIdToString needs it. Being private, it can only be reached
   * from this file.
   */
  private static class InnerBrLookup {
    /**
     * Keyed by small integers 0 to 2; capacity 3 matches the three puts.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 is named "_all"; ids 1 and 2 name the two view model properties used by bindings. Ids
      // must stay in step with the property ids the binding classes use.
      sKeys.put(0, "_all");
      sKeys.put(1, "appViewModel");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Nested static holder for the tag-to-layout table, built only on the first getLayoutId call
   * with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings the switch in getDataBinder compares against, and values are
     * the matching R.layout ids, so getLayoutId(tag) followed by getDataBinder(view, id) lands on
     * the case that accepts that tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(48);

    static {
      // Resource ids are written with the full package name, which resolves to the same R class
      // imported implicitly by the top-level code.
      sKeys.put("layout/activity_bag_0", com.solrivel.cookieparty.R.layout.activity_bag);
      sKeys.put("layout/activity_children_model_0", com.solrivel.cookieparty.R.layout.activity_children_model);
      sKeys.put("layout/activity_children_password_0", com.solrivel.cookieparty.R.layout.activity_children_password);
      sKeys.put("layout/activity_collect_0", com.solrivel.cookieparty.R.layout.activity_collect);
      sKeys.put("layout/activity_creat_room_0", com.solrivel.cookieparty.R.layout.activity_creat_room);
      sKeys.put("layout/activity_dress_up_0", com.solrivel.cookieparty.R.layout.activity_dress_up);
      sKeys.put("layout/activity_edit_info_0", com.solrivel.cookieparty.R.layout.activity_edit_info);
      sKeys.put("layout/activity_follow_fans_0", com.solrivel.cookieparty.R.layout.activity_follow_fans);
      sKeys.put("layout/activity_gift_wall_0", com.solrivel.cookieparty.R.layout.activity_gift_wall);
      sKeys.put("layout/activity_home_page_0", com.solrivel.cookieparty.R.layout.activity_home_page);
      sKeys.put("layout/activity_login_0", com.solrivel.cookieparty.R.layout.activity_login);
      sKeys.put("layout/activity_login_id_0", com.solrivel.cookieparty.R.layout.activity_login_id);
      sKeys.put("layout/activity_login_mobile_0", com.solrivel.cookieparty.R.layout.activity_login_mobile);
      sKeys.put("layout/activity_login_sms_0", com.solrivel.cookieparty.R.layout.activity_login_sms);
      sKeys.put("layout/activity_main_0", com.solrivel.cookieparty.R.layout.activity_main);
      sKeys.put("layout/activity_ranking_0", com.solrivel.cookieparty.R.layout.activity_ranking);
      sKeys.put("layout/activity_real_auth_0", com.solrivel.cookieparty.R.layout.activity_real_auth);
      sKeys.put("layout/activity_recent_room_0", com.solrivel.cookieparty.R.layout.activity_recent_room);
      sKeys.put("layout/activity_room_set_0", com.solrivel.cookieparty.R.layout.activity_room_set);
      sKeys.put("layout/activity_search_0", com.solrivel.cookieparty.R.layout.activity_search);
      sKeys.put("layout/activity_sex_0", com.solrivel.cookieparty.R.layout.activity_sex);
      sKeys.put("layout/activity_splash_0", com.solrivel.cookieparty.R.layout.activity_splash);
      sKeys.put("layout/activity_visited_0", com.solrivel.cookieparty.R.layout.activity_visited);
      sKeys.put("layout/activity_voice_room_0", com.solrivel.cookieparty.R.layout.activity_voice_room);
      sKeys.put("layout/activity_web_view_0", com.solrivel.cookieparty.R.layout.activity_web_view);
      // Uses the same "activityagreement" spelling as the resource name and the switch case; a
      // mismatch here would make getLayoutId return 0 for that tag.
      sKeys.put("layout/activityagreement_web_view_0", com.solrivel.cookieparty.R.layout.activityagreement_web_view);
      sKeys.put("layout/common_toolbar_0", com.solrivel.cookieparty.R.layout.common_toolbar);
      sKeys.put("layout/fragment_bag_0", com.solrivel.cookieparty.R.layout.fragment_bag);
      sKeys.put("layout/fragment_dress_up_child_0", com.solrivel.cookieparty.R.layout.fragment_dress_up_child);
      sKeys.put("layout/fragment_follow_fans_0", com.solrivel.cookieparty.R.layout.fragment_follow_fans);
      sKeys.put("layout/fragment_gift_wall_0", com.solrivel.cookieparty.R.layout.fragment_gift_wall);
      sKeys.put("layout/fragment_home_info_0", com.solrivel.cookieparty.R.layout.fragment_home_info);
      sKeys.put("layout/fragment_my_0", com.solrivel.cookieparty.R.layout.fragment_my);
      sKeys.put("layout/fragment_party_child_0", com.solrivel.cookieparty.R.layout.fragment_party_child);
      sKeys.put("layout/fragment_ranking_0", com.solrivel.cookieparty.R.layout.fragment_ranking);
      sKeys.put("layout/fragment_ranking_child_0", com.solrivel.cookieparty.R.layout.fragment_ranking_child);
      sKeys.put("layout/fragment_ranking_lucky_0", com.solrivel.cookieparty.R.layout.fragment_ranking_lucky);
      sKeys.put("layout/fragment_room_manage_0", com.solrivel.cookieparty.R.layout.fragment_room_manage);
      sKeys.put("layout/fragment_room_online_0", com.solrivel.cookieparty.R.layout.fragment_room_online);
      sKeys.put("layout/fragment_room_ranking_child_0", com.solrivel.cookieparty.R.layout.fragment_room_ranking_child);
      sKeys.put("layout/fragment_room_usermanage_0", com.solrivel.cookieparty.R.layout.fragment_room_usermanage);
      sKeys.put("layout/fragment_room_vip_honoured_0", com.solrivel.cookieparty.R.layout.fragment_room_vip_honoured);
      sKeys.put("layout/fragment_room_worth_level_0", com.solrivel.cookieparty.R.layout.fragment_room_worth_level);
      sKeys.put("layout/fragment_sprout_new_0", com.solrivel.cookieparty.R.layout.fragment_sprout_new);
      sKeys.put("layout/fragment_visited_0", com.solrivel.cookieparty.R.layout.fragment_visited);
      sKeys.put("layout/fragment_voice_room_message_0", com.solrivel.cookieparty.R.layout.fragment_voice_room_message);
      sKeys.put("layout/pop_mic_bubble_0", com.solrivel.cookieparty.R.layout.pop_mic_bubble);
      // 48 entries, one for each layout in the resource-id lookup; every tag here has a case in
      // getDataBinder that accepts it.
      sKeys.put("layout/pop_voice_room_drawer_0", com.solrivel.cookieparty.R.layout.pop_voice_room_drawer);
    }
  }
}
