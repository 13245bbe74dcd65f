/*
 * Chooses and builds the generated data-binding class for each of this module's layouts. A layout
 * resource id is first turned into an internal number from 1 to 100 through a table filled when
 * the class is initialized. That number, together with the root view's tag string, selects which
 * binding class to construct. getDataBinder splits the work between two helper switches by number
 * range, a View-array overload serves the one layout whose binding takes several root views,
 * getLayoutId turns a tag back into a resource id, and convertBrIdToString names binding variable
 * ids. The lookup tables are written only inside static initializers and are only read after that.
 */
package com.dalnotix.guangying;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnotix.guangying.databinding.BaseActivityDataBindingRecycleLayoutBindingImpl;
import com.dalnotix.guangying.databinding.BaseCommonTitleSearcherViewBindingImpl;
import com.dalnotix.guangying.databinding.BaseCommonTitleViewBindingImpl;
import com.dalnotix.guangying.databinding.BaseDefaultEmptyViewBindingImpl;
import com.dalnotix.guangying.databinding.BaseFragmentDataBindingRecycleLayoutBindingImpl;
import com.dalnotix.guangying.databinding.CommonMomentFilterLayoutBindingImpl;
import com.dalnotix.guangying.databinding.CommonMomentFilterSheetBindingImpl;
import com.dalnotix.guangying.databinding.CommonMomentMediaRecycleItem1BindingImpl;
import com.dalnotix.guangying.databinding.CommonMomentMediaRecycleItem2BindingImpl;
import com.dalnotix.guangying.databinding.CommonMomentMediaRecycleItem3BindingImpl;
import com.dalnotix.guangying.databinding.CommonMomentMediaRecycleItem4BindingImpl;
import com.dalnotix.guangying.databinding.CommonMomentMediaRecycleItem5BindingImpl;
import com.dalnotix.guangying.databinding.CommonMomentMediaRecycleItem6BindingImpl;
import com.dalnotix.guangying.databinding.CommonMomentReleaseMediaRecycleItemBindingImpl;
import com.dalnotix.guangying.databinding.CompilationRecycleItemBindingImpl;
import com.dalnotix.guangying.databinding.GyCheckableFriendSearchLayoutBindingImpl;
import com.dalnotix.guangying.databinding.GyCommentListRecycleItemBindingImpl;
import com.dalnotix.guangying.databinding.GyCommentListSheetBindingImpl;
import com.dalnotix.guangying.databinding.GyCommentSheetBindingImpl;
import com.dalnotix.guangying.databinding.GyCommonRecycleItemBindingImpl;
import com.dalnotix.guangying.databinding.GyDialogBottomSheetBindingImpl;
import com.dalnotix.guangying.databinding.GyEditDialogBindingImpl;
import com.dalnotix.guangying.databinding.GyFriendListRecycleItemBindingImpl;
import com.dalnotix.guangying.databinding.GyFriendListSheetBindingImpl;
import com.dalnotix.guangying.databinding.GyMeessageEditContentSheetBindingImpl;
import com.dalnotix.guangying.databinding.GyMessageListSheetBindingImpl;
import com.dalnotix.guangying.databinding.GyMessageRecycleItemBindingImpl;
import com.dalnotix.guangying.databinding.GyPostRemindListSheetBindingImpl;
import com.dalnotix.guangying.databinding.GyPostRemindSheetRecycleItemBindingImpl;
import com.dalnotix.guangying.databinding.GyPostTopicSheetRecycleItemBindingImpl;
import com.dalnotix.guangying.databinding.GyReportListSheetBindingImpl;
import com.dalnotix.guangying.databinding.GyReportRecycleItemBindingImpl;
import com.dalnotix.guangying.databinding.GyWebActivityBindingImpl;
import com.dalnotix.guangying.databinding.HomeListItemResourcePagerItemBindingImpl;
import com.dalnotix.guangying.databinding.HomeMoreActionLayoutBindingImpl;
import com.dalnotix.guangying.databinding.HomeRecycleItemBindingImpl;
import com.dalnotix.guangying.databinding.HomeReleasePostProgressLayoutBindingImpl;
import com.dalnotix.guangying.databinding.IncludeGyMediaDetailActionBottomBindingImpl;
import com.dalnotix.guangying.databinding.IncludeMainBottomNavigationBindingImpl;
import com.dalnotix.guangying.databinding.LaunchActivityBindingImpl;
import com.dalnotix.guangying.databinding.LocationRecycleItemBindingImpl;
import com.dalnotix.guangying.databinding.LoginActivityBindingImpl;
import com.dalnotix.guangying.databinding.MainActivityBindingImpl;
import com.dalnotix.guangying.databinding.MediaActivityBindingImpl;
import com.dalnotix.guangying.databinding.MediaRecycleItemBindingImpl;
import com.dalnotix.guangying.databinding.MessageChatActivityBindingImpl;
import com.dalnotix.guangying.databinding.MessageChatListActivityBindingImpl;
import com.dalnotix.guangying.databinding.MessageDefaultRecycleItemBindingImpl;
import com.dalnotix.guangying.databinding.MessageMomentRecycleItemBindingImpl;
import com.dalnotix.guangying.databinding.MessageRedDotRecycleItemBindingImpl;
import com.dalnotix.guangying.databinding.MessageRequestRecycleItemBindingImpl;
import com.dalnotix.guangying.databinding.MineAboutActivityBindingImpl;
import com.dalnotix.guangying.databinding.MineAccountActivityBindingImpl;
import com.dalnotix.guangying.databinding.MineActivityBindingImpl;
import com.dalnotix.guangying.databinding.MineCollectionActivityBindingImpl;
import com.dalnotix.guangying.databinding.MineCommonTitleAppbarLayoutBindingImpl;
import com.dalnotix.guangying.databinding.MineCompilationRecycleItemBindingImpl;
import com.dalnotix.guangying.databinding.MineFragmentBindingImpl;
import com.dalnotix.guangying.databinding.MineHeaderLayoutBindingImpl;
import com.dalnotix.guangying.databinding.MineHeaderRecommendedLayoutBindingImpl;
import com.dalnotix.guangying.databinding.MineHeaderRecommendedRecycleItemBindingImpl;
import com.dalnotix.guangying.databinding.MineHeaderTagRecycleItemBindingImpl;
import com.dalnotix.guangying.databinding.MinePasswordActivityBindingImpl;
import com.dalnotix.guangying.databinding.MinePostRecycleItemBindingImpl;
import com.dalnotix.guangying.databinding.MineQrCodeActivityBindingImpl;
import com.dalnotix.guangying.databinding.MineSchoolActivityBindingImpl;
import com.dalnotix.guangying.databinding.MineSocialActivityBindingImpl;
import com.dalnotix.guangying.databinding.MineSocialRecommendRecycleItemBindingImpl;
import com.dalnotix.guangying.databinding.MineSocialUserRecycleItemBindingImpl;
import com.dalnotix.guangying.databinding.MineTraceRecycleItemBindingImpl;
import com.dalnotix.guangying.databinding.MomentEditMemberRecycleItemBindingImpl;
import com.dalnotix.guangying.databinding.MomentListEmptyViewBindingImpl;
import com.dalnotix.guangying.databinding.MomentMainBottomLayoutBindingImpl;
import com.dalnotix.guangying.databinding.MomentMainMembersAppbarLayoutBindingImpl;
import com.dalnotix.guangying.databinding.MomentMainMemeberRecycleItemBindingImpl;
import com.dalnotix.guangying.databinding.MomentMainRecycleItemBindingImpl;
import com.dalnotix.guangying.databinding.MomentReleaseActiivtyBindingImpl;
import com.dalnotix.guangying.databinding.PostActivityBindingImpl;
import com.dalnotix.guangying.databinding.PostCreateActivityBindingImpl;
import com.dalnotix.guangying.databinding.PostCreateEntityDescriptionRecycleItemBindingImpl;
import com.dalnotix.guangying.databinding.PostCreateEntityPhotoRecycleItemBindingImpl;
import com.dalnotix.guangying.databinding.PostCreatePhotoRecycleItemBindingImpl;
import com.dalnotix.guangying.databinding.PostCreatePrivacyRecyleItemBindingImpl;
import com.dalnotix.guangying.databinding.PostTagActivityBindingImpl;
import com.dalnotix.guangying.databinding.PostTagFragmentBindingImpl;
import com.dalnotix.guangying.databinding.ProfileEditActivityBindingImpl;
import com.dalnotix.guangying.databinding.ProfileHeaderLayoutBindingImpl;
import com.dalnotix.guangying.databinding.ProfileRecycleItemBindingImpl;
import com.dalnotix.guangying.databinding.ShareExploreActionLayoutBindingImpl;
import com.dalnotix.guangying.databinding.ShareExploreRecycleItemBindingImpl;
import com.dalnotix.guangying.databinding.ShareFragmentBindingImpl;
import com.dalnotix.guangying.databinding.ShareMomentRecycleItemBindingImpl;
import com.dalnotix.guangying.databinding.ShareSearchActivityBindingImpl;
import com.dalnotix.guangying.databinding.ShareSearchPlaceRecycleItemBindingImpl;
import com.dalnotix.guangying.databinding.ShareSearchTopicRecycleItemBindingImpl;
import com.dalnotix.guangying.databinding.ShareSearchUserRecycleItemBindingImpl;
import com.dalnotix.guangying.databinding.SplashActivityBindingImpl;
import com.dalnotix.guangying.databinding.TagUserActivityBindingImpl;
import com.dalnotix.guangying.databinding.TagUserRecycleItemBindingImpl;
import com.dalnotix.guangying.databinding.TopicHomeHeaderLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every layout is keyed in two ways that must stay in step: by its R.layout id, through
 * INTERNAL_LAYOUT_ID_LOOKUP, and by its tag string "layout/<name>_0", which the switch cases check
 * and InnerLayoutIdLookup lists. Adding a layout takes four edits: a new constant, a put in the
 * static block, a case in the helper chosen by (id - 1) / 50, and a tag entry. If the put or the
 * case is left out, getDataBinder returns null for that layout. If the tag entry is left out,
 * getLayoutId returns 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key that was never
   * put, and getDataBinder treats 0 as not one of this module's layouts. The values run without
   * gaps up to 100, in ASCII order of layout name. The bucket arithmetic in getDataBinder depends
   * on that 1 to 100 range.
   */
  private static final int LAYOUT_BASEACTIVITYDATABINDINGRECYCLELAYOUT = 1;

  private static final int LAYOUT_BASECOMMONTITLESEARCHERVIEW = 2;

  private static final int LAYOUT_BASECOMMONTITLEVIEW = 3;

  private static final int LAYOUT_BASEDEFAULTEMPTYVIEW = 4;

  private static final int LAYOUT_BASEFRAGMENTDATABINDINGRECYCLELAYOUT = 5;

  private static final int LAYOUT_COMMONMOMENTFILTERLAYOUT = 6;

  private static final int LAYOUT_COMMONMOMENTFILTERSHEET = 7;

  private static final int LAYOUT_COMMONMOMENTMEDIARECYCLEITEM1 = 8;

  private static final int LAYOUT_COMMONMOMENTMEDIARECYCLEITEM2 = 9;

  private static final int LAYOUT_COMMONMOMENTMEDIARECYCLEITEM3 = 10;

  private static final int LAYOUT_COMMONMOMENTMEDIARECYCLEITEM4 = 11;

  private static final int LAYOUT_COMMONMOMENTMEDIARECYCLEITEM5 = 12;

  private static final int LAYOUT_COMMONMOMENTMEDIARECYCLEITEM6 = 13;

  private static final int LAYOUT_COMMONMOMENTRELEASEMEDIARECYCLEITEM = 14;

  private static final int LAYOUT_COMPILATIONRECYCLEITEM = 15;

  /**
   * Id 16 is the only layout that the View[] overload of getDataBinder also handles, because its
   * binding class is built from an array of root views. The single-view path wraps its one view
   * into a one-element array for the same constructor.
   */
  private static final int LAYOUT_GYCHECKABLEFRIENDSEARCHLAYOUT = 16;

  private static final int LAYOUT_GYCOMMENTLISTRECYCLEITEM = 17;

  private static final int LAYOUT_GYCOMMENTLISTSHEET = 18;

  private static final int LAYOUT_GYCOMMENTSHEET = 19;

  private static final int LAYOUT_GYCOMMONRECYCLEITEM = 20;

  private static final int LAYOUT_GYDIALOGBOTTOMSHEET = 21;

  private static final int LAYOUT_GYEDITDIALOG = 22;

  private static final int LAYOUT_GYFRIENDLISTRECYCLEITEM = 23;

  private static final int LAYOUT_GYFRIENDLISTSHEET = 24;

  private static final int LAYOUT_GYMEESSAGEEDITCONTENTSHEET = 25;

  private static final int LAYOUT_GYMESSAGELISTSHEET = 26;

  private static final int LAYOUT_GYMESSAGERECYCLEITEM = 27;

  private static final int LAYOUT_GYPOSTREMINDLISTSHEET = 28;

  private static final int LAYOUT_GYPOSTREMINDSHEETRECYCLEITEM = 29;

  private static final int LAYOUT_GYPOSTTOPICSHEETRECYCLEITEM = 30;

  private static final int LAYOUT_GYREPORTLISTSHEET = 31;

  private static final int LAYOUT_GYREPORTRECYCLEITEM = 32;

  private static final int LAYOUT_GYWEBACTIVITY = 33;

  private static final int LAYOUT_HOMELISTITEMRESOURCEPAGERITEM = 34;

  private static final int LAYOUT_HOMEMOREACTIONLAYOUT = 35;

  private static final int LAYOUT_HOMERECYCLEITEM = 36;

  private static final int LAYOUT_HOMERELEASEPOSTPROGRESSLAYOUT = 37;

  private static final int LAYOUT_INCLUDEGYMEDIADETAILACTIONBOTTOM = 38;

  private static final int LAYOUT_INCLUDEMAINBOTTOMNAVIGATION = 39;

  private static final int LAYOUT_LAUNCHACTIVITY = 40;

  private static final int LAYOUT_LOCATIONRECYCLEITEM = 41;

  private static final int LAYOUT_LOGINACTIVITY = 42;

  private static final int LAYOUT_MAINACTIVITY = 43;

  private static final int LAYOUT_MEDIAACTIVITY = 44;

  private static final int LAYOUT_MEDIARECYCLEITEM = 45;

  private static final int LAYOUT_MESSAGECHATACTIVITY = 46;

  private static final int LAYOUT_MESSAGECHATLISTACTIVITY = 47;

  private static final int LAYOUT_MESSAGEDEFAULTRECYCLEITEM = 48;

  private static final int LAYOUT_MESSAGEMOMENTRECYCLEITEM = 49;

  /**
   * Id 50 is the last value served by internalGetViewDataBinding0, since (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_MESSAGEREDDOTRECYCLEITEM = 50;

  /**
   * Id 51 is the first value served by internalGetViewDataBinding1, since (51 - 1) / 50 = 1.
   * Renumbering a layout across this boundary means moving its case to the other helper as well;
   * otherwise getDataBinder returns null for it.
   */
  private static final int LAYOUT_MESSAGEREQUESTRECYCLEITEM = 51;

  private static final int LAYOUT_MINEABOUTACTIVITY = 52;

  private static final int LAYOUT_MINEACCOUNTACTIVITY = 53;

  private static final int LAYOUT_MINEACTIVITY = 54;

  private static final int LAYOUT_MINECOLLECTIONACTIVITY = 55;

  private static final int LAYOUT_MINECOMMONTITLEAPPBARLAYOUT = 56;

  private static final int LAYOUT_MINECOMPILATIONRECYCLEITEM = 57;

  private static final int LAYOUT_MINEFRAGMENT = 58;

  private static final int LAYOUT_MINEHEADERLAYOUT = 59;

  private static final int LAYOUT_MINEHEADERRECOMMENDEDLAYOUT = 60;

  private static final int LAYOUT_MINEHEADERRECOMMENDEDRECYCLEITEM = 61;

  private static final int LAYOUT_MINEHEADERTAGRECYCLEITEM = 62;

  private static final int LAYOUT_MINEPASSWORDACTIVITY = 63;

  private static final int LAYOUT_MINEPOSTRECYCLEITEM = 64;

  private static final int LAYOUT_MINEQRCODEACTIVITY = 65;

  private static final int LAYOUT_MINESCHOOLACTIVITY = 66;

  private static final int LAYOUT_MINESOCIALACTIVITY = 67;

  private static final int LAYOUT_MINESOCIALRECOMMENDRECYCLEITEM = 68;

  private static final int LAYOUT_MINESOCIALUSERRECYCLEITEM = 69;

  private static final int LAYOUT_MINETRACERECYCLEITEM = 70;

  private static final int LAYOUT_MOMENTEDITMEMBERRECYCLEITEM = 71;

  private static final int LAYOUT_MOMENTLISTEMPTYVIEW = 72;

  private static final int LAYOUT_MOMENTMAINBOTTOMLAYOUT = 73;

  private static final int LAYOUT_MOMENTMAINMEMBERSAPPBARLAYOUT = 74;

  private static final int LAYOUT_MOMENTMAINMEMEBERRECYCLEITEM = 75;

  private static final int LAYOUT_MOMENTMAINRECYCLEITEM = 76;

  private static final int LAYOUT_MOMENTRELEASEACTIIVTY = 77;

  private static final int LAYOUT_POSTACTIVITY = 78;

  private static final int LAYOUT_POSTCREATEACTIVITY = 79;

  private static final int LAYOUT_POSTCREATEENTITYDESCRIPTIONRECYCLEITEM = 80;

  private static final int LAYOUT_POSTCREATEENTITYPHOTORECYCLEITEM = 81;

  private static final int LAYOUT_POSTCREATEPHOTORECYCLEITEM = 82;

  private static final int LAYOUT_POSTCREATEPRIVACYRECYLEITEM = 83;

  private static final int LAYOUT_POSTTAGACTIVITY = 84;

  private static final int LAYOUT_POSTTAGFRAGMENT = 85;

  private static final int LAYOUT_PROFILEEDITACTIVITY = 86;

  private static final int LAYOUT_PROFILEHEADERLAYOUT = 87;

  private static final int LAYOUT_PROFILERECYCLEITEM = 88;

  private static final int LAYOUT_SHAREEXPLOREACTIONLAYOUT = 89;

  private static final int LAYOUT_SHAREEXPLORERECYCLEITEM = 90;

  private static final int LAYOUT_SHAREFRAGMENT = 91;

  private static final int LAYOUT_SHAREMOMENTRECYCLEITEM = 92;

  private static final int LAYOUT_SHARESEARCHACTIVITY = 93;

  private static final int LAYOUT_SHARESEARCHPLACERECYCLEITEM = 94;

  private static final int LAYOUT_SHARESEARCHTOPICRECYCLEITEM = 95;

  private static final int LAYOUT_SHARESEARCHUSERRECYCLEITEM = 96;

  private static final int LAYOUT_SPLASHACTIVITY = 97;

  private static final int LAYOUT_TAGUSERACTIVITY = 98;

  private static final int LAYOUT_TAGUSERRECYCLEITEM = 99;

  /**
   * Id 100 is the highest value, and (100 - 1) / 50 = 1 still lands in the second helper. An id of
   * 101 would give bucket 2, which no branch in getDataBinder handles, so it would fall through to
   * null.
   */
  private static final int LAYOUT_TOPICHOMEHEADERLAYOUT = 100;

  /**
   * Keys are R.layout resource ids and values are the internal ids above. The initial capacity of
   * 100 equals the number of puts in the static block, so the backing arrays are not expected to
   * grow while it fills. SparseIntArray keeps its keys sorted and finds them by binary search.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(100);

  static {
    // Runs once, during class initialization, so the table is complete before any getDataBinder
    // call can read it. Each put pairs a resource id with the constant of the same name. A put
    // whose key is already present replaces the earlier value, which would leave the first layout
    // mapped to the wrong internal id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_activity_data_binding_recycle_layout, LAYOUT_BASEACTIVITYDATABINDINGRECYCLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_common_title_searcher_view, LAYOUT_BASECOMMONTITLESEARCHERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_common_title_view, LAYOUT_BASECOMMONTITLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_default_empty_view, LAYOUT_BASEDEFAULTEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_fragment_data_binding_recycle_layout, LAYOUT_BASEFRAGMENTDATABINDINGRECYCLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_moment_filter_layout, LAYOUT_COMMONMOMENTFILTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_moment_filter_sheet, LAYOUT_COMMONMOMENTFILTERSHEET);
    // The numbered media item layouts 1 through 6 are separate resources. Each maps to its own
    // internal id, 8 to 13 in order, and to its own binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_moment_media_recycle_item_1, LAYOUT_COMMONMOMENTMEDIARECYCLEITEM1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_moment_media_recycle_item_2, LAYOUT_COMMONMOMENTMEDIARECYCLEITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_moment_media_recycle_item_3, LAYOUT_COMMONMOMENTMEDIARECYCLEITEM3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_moment_media_recycle_item_4, LAYOUT_COMMONMOMENTMEDIARECYCLEITEM4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_moment_media_recycle_item_5, LAYOUT_COMMONMOMENTMEDIARECYCLEITEM5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_moment_media_recycle_item_6, LAYOUT_COMMONMOMENTMEDIARECYCLEITEM6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_moment_release_media_recycle_item, LAYOUT_COMMONMOMENTRELEASEMEDIARECYCLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.compilation_recycle_item, LAYOUT_COMPILATIONRECYCLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gy_checkable_friend_search_layout, LAYOUT_GYCHECKABLEFRIENDSEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gy_comment_list_recycle_item, LAYOUT_GYCOMMENTLISTRECYCLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gy_comment_list_sheet, LAYOUT_GYCOMMENTLISTSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gy_comment_sheet, LAYOUT_GYCOMMENTSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gy_common_recycle_item, LAYOUT_GYCOMMONRECYCLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gy_dialog_bottom_sheet, LAYOUT_GYDIALOGBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gy_edit_dialog, LAYOUT_GYEDITDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gy_friend_list_recycle_item, LAYOUT_GYFRIENDLISTRECYCLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gy_friend_list_sheet, LAYOUT_GYFRIENDLISTSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gy_meessage_edit_content_sheet, LAYOUT_GYMEESSAGEEDITCONTENTSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gy_message_list_sheet, LAYOUT_GYMESSAGELISTSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gy_message_recycle_item, LAYOUT_GYMESSAGERECYCLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gy_post_remind_list_sheet, LAYOUT_GYPOSTREMINDLISTSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gy_post_remind_sheet_recycle_item, LAYOUT_GYPOSTREMINDSHEETRECYCLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gy_post_topic_sheet_recycle_item, LAYOUT_GYPOSTTOPICSHEETRECYCLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gy_report_list_sheet, LAYOUT_GYREPORTLISTSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gy_report_recycle_item, LAYOUT_GYREPORTRECYCLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gy_web_activity, LAYOUT_GYWEBACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_list_item_resource_pager_item, LAYOUT_HOMELISTITEMRESOURCEPAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_more_action_layout, LAYOUT_HOMEMOREACTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_recycle_item, LAYOUT_HOMERECYCLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_release_post_progress_layout, LAYOUT_HOMERELEASEPOSTPROGRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_gy_media_detail_action_bottom, LAYOUT_INCLUDEGYMEDIADETAILACTIONBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_main_bottom_navigation, LAYOUT_INCLUDEMAINBOTTOMNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.launch_activity, LAYOUT_LAUNCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_recycle_item, LAYOUT_LOCATIONRECYCLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity, LAYOUT_LOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_activity, LAYOUT_MEDIAACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_recycle_item, LAYOUT_MEDIARECYCLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_chat_activity, LAYOUT_MESSAGECHATACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_chat_list_activity, LAYOUT_MESSAGECHATLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_default_recycle_item, LAYOUT_MESSAGEDEFAULTRECYCLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_moment_recycle_item, LAYOUT_MESSAGEMOMENTRECYCLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_red_dot_recycle_item, LAYOUT_MESSAGEREDDOTRECYCLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_request_recycle_item, LAYOUT_MESSAGEREQUESTRECYCLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_about_activity, LAYOUT_MINEABOUTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_account_activity, LAYOUT_MINEACCOUNTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity, LAYOUT_MINEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_collection_activity, LAYOUT_MINECOLLECTIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_common_title_appbar_layout, LAYOUT_MINECOMMONTITLEAPPBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_compilation_recycle_item, LAYOUT_MINECOMPILATIONRECYCLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment, LAYOUT_MINEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_header_layout, LAYOUT_MINEHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_header_recommended_layout, LAYOUT_MINEHEADERRECOMMENDEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_header_recommended_recycle_item, LAYOUT_MINEHEADERRECOMMENDEDRECYCLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_header_tag_recycle_item, LAYOUT_MINEHEADERTAGRECYCLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_password_activity, LAYOUT_MINEPASSWORDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_post_recycle_item, LAYOUT_MINEPOSTRECYCLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_qr_code_activity, LAYOUT_MINEQRCODEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_school_activity, LAYOUT_MINESCHOOLACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_social_activity, LAYOUT_MINESOCIALACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_social_recommend_recycle_item, LAYOUT_MINESOCIALRECOMMENDRECYCLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_social_user_recycle_item, LAYOUT_MINESOCIALUSERRECYCLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_trace_recycle_item, LAYOUT_MINETRACERECYCLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moment_edit_member_recycle_item, LAYOUT_MOMENTEDITMEMBERRECYCLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moment_list_empty_view, LAYOUT_MOMENTLISTEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moment_main_bottom_layout, LAYOUT_MOMENTMAINBOTTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moment_main_members_appbar_layout, LAYOUT_MOMENTMAINMEMBERSAPPBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moment_main_memeber_recycle_item, LAYOUT_MOMENTMAINMEMEBERRECYCLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moment_main_recycle_item, LAYOUT_MOMENTMAINRECYCLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moment_release_actiivty, LAYOUT_MOMENTRELEASEACTIIVTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_activity, LAYOUT_POSTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_create_activity, LAYOUT_POSTCREATEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_create_entity_description_recycle_item, LAYOUT_POSTCREATEENTITYDESCRIPTIONRECYCLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_create_entity_photo_recycle_item, LAYOUT_POSTCREATEENTITYPHOTORECYCLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_create_photo_recycle_item, LAYOUT_POSTCREATEPHOTORECYCLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_create_privacy_recyle_item, LAYOUT_POSTCREATEPRIVACYRECYLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_tag_activity, LAYOUT_POSTTAGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_tag_fragment, LAYOUT_POSTTAGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_edit_activity, LAYOUT_PROFILEEDITACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_header_layout, LAYOUT_PROFILEHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_recycle_item, LAYOUT_PROFILERECYCLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_explore_action_layout, LAYOUT_SHAREEXPLOREACTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_explore_recycle_item, LAYOUT_SHAREEXPLORERECYCLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_fragment, LAYOUT_SHAREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_moment_recycle_item, LAYOUT_SHAREMOMENTRECYCLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_search_activity, LAYOUT_SHARESEARCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_search_place_recycle_item, LAYOUT_SHARESEARCHPLACERECYCLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_search_topic_recycle_item, LAYOUT_SHARESEARCHTOPICRECYCLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_search_user_recycle_item, LAYOUT_SHARESEARCHUSERRECYCLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_activity, LAYOUT_SPLASHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tag_user_activity, LAYOUT_TAGUSERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tag_user_recycle_item, LAYOUT_TAGUSERRECYCLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.topic_home_header_layout, LAYOUT_TOPICHOMEHEADERLAYOUT);
  }

  /**
   * Handles internal ids 1 to 50. For a known id it compares the tag with the exact string
   * "layout/<layout name>_0" and builds the matching binding around the view. A tag naming any
   * other layout, even a valid one, throws IllegalArgumentException naming the expected layout and
   * the tag received. The constant string is the receiver of equals, so a tag that is not a String
   * fails the comparison instead of causing a ClassCastException.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // internalId only comes from getDataBinder after the bucket check, and tag has already been
    // checked there to be non-null.
    switch(internalId) {
      // Worked case: a view inflated from base_activity_data_binding_recycle_layout has a resource
      // id that the table turns into 1. getDataBinder sends it here because (1 - 1) / 50 = 0, and
      // the tag "layout/base_activity_data_binding_recycle_layout_0" matches, so a new binding
      // wraps the view.
      case  LAYOUT_BASEACTIVITYDATABINDINGRECYCLELAYOUT: {
        if ("layout/base_activity_data_binding_recycle_layout_0".equals(tag)) {
          return new BaseActivityDataBindingRecycleLayoutBindingImpl(component, view);
        }
        // Reached when the id names one layout and the tag names another. For example, the id for
        // this layout paired with a view tagged "layout/base_common_title_view_0" ends here. The
        // message includes the received tag so the mismatch can be traced.
        throw new IllegalArgumentException("The tag for base_activity_data_binding_recycle_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BASECOMMONTITLESEARCHERVIEW: {
        if ("layout/base_common_title_searcher_view_0".equals(tag)) {
          return new BaseCommonTitleSearcherViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_common_title_searcher_view is invalid. Received: " + tag);
      }
      case  LAYOUT_BASECOMMONTITLEVIEW: {
        if ("layout/base_common_title_view_0".equals(tag)) {
          return new BaseCommonTitleViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_common_title_view is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEDEFAULTEMPTYVIEW: {
        if ("layout/base_default_empty_view_0".equals(tag)) {
          return new BaseDefaultEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_default_empty_view is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEFRAGMENTDATABINDINGRECYCLELAYOUT: {
        if ("layout/base_fragment_data_binding_recycle_layout_0".equals(tag)) {
          return new BaseFragmentDataBindingRecycleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_fragment_data_binding_recycle_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONMOMENTFILTERLAYOUT: {
        if ("layout/common_moment_filter_layout_0".equals(tag)) {
          return new CommonMomentFilterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_moment_filter_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONMOMENTFILTERSHEET: {
        if ("layout/common_moment_filter_sheet_0".equals(tag)) {
          return new CommonMomentFilterSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_moment_filter_sheet is invalid. Received: " + tag);
      }
      // The suffix "_0" is added after the layout's full name. This layout's name already ends in
      // "_1", so the tag it expects is "layout/common_moment_media_recycle_item_1_0".
      case  LAYOUT_COMMONMOMENTMEDIARECYCLEITEM1: {
        if ("layout/common_moment_media_recycle_item_1_0".equals(tag)) {
          return new CommonMomentMediaRecycleItem1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_moment_media_recycle_item_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONMOMENTMEDIARECYCLEITEM2: {
        if ("layout/common_moment_media_recycle_item_2_0".equals(tag)) {
          return new CommonMomentMediaRecycleItem2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_moment_media_recycle_item_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONMOMENTMEDIARECYCLEITEM3: {
        if ("layout/common_moment_media_recycle_item_3_0".equals(tag)) {
          return new CommonMomentMediaRecycleItem3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_moment_media_recycle_item_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONMOMENTMEDIARECYCLEITEM4: {
        if ("layout/common_moment_media_recycle_item_4_0".equals(tag)) {
          return new CommonMomentMediaRecycleItem4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_moment_media_recycle_item_4 is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONMOMENTMEDIARECYCLEITEM5: {
        if ("layout/common_moment_media_recycle_item_5_0".equals(tag)) {
          return new CommonMomentMediaRecycleItem5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_moment_media_recycle_item_5 is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONMOMENTMEDIARECYCLEITEM6: {
        if ("layout/common_moment_media_recycle_item_6_0".equals(tag)) {
          return new CommonMomentMediaRecycleItem6BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_moment_media_recycle_item_6 is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONMOMENTRELEASEMEDIARECYCLEITEM: {
        if ("layout/common_moment_release_media_recycle_item_0".equals(tag)) {
          return new CommonMomentReleaseMediaRecycleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_moment_release_media_recycle_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPILATIONRECYCLEITEM: {
        if ("layout/compilation_recycle_item_0".equals(tag)) {
          return new CompilationRecycleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for compilation_recycle_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GYCHECKABLEFRIENDSEARCHLAYOUT: {
        if ("layout/gy_checkable_friend_search_layout_0".equals(tag)) {
          // Every other case in this helper passes the single view directly, but this binding's
          // constructor takes a View array, so the one root view is wrapped into a one-element
          // array. The View[] overload of getDataBinder reaches the same constructor with the
          // caller's own array.
          return new GyCheckableFriendSearchLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for gy_checkable_friend_search_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_GYCOMMENTLISTRECYCLEITEM: {
        if ("layout/gy_comment_list_recycle_item_0".equals(tag)) {
          return new GyCommentListRecycleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gy_comment_list_recycle_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GYCOMMENTLISTSHEET: {
        if ("layout/gy_comment_list_sheet_0".equals(tag)) {
          return new GyCommentListSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gy_comment_list_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_GYCOMMENTSHEET: {
        if ("layout/gy_comment_sheet_0".equals(tag)) {
          return new GyCommentSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gy_comment_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_GYCOMMONRECYCLEITEM: {
        if ("layout/gy_common_recycle_item_0".equals(tag)) {
          return new GyCommonRecycleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gy_common_recycle_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GYDIALOGBOTTOMSHEET: {
        if ("layout/gy_dialog_bottom_sheet_0".equals(tag)) {
          return new GyDialogBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gy_dialog_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_GYEDITDIALOG: {
        if ("layout/gy_edit_dialog_0".equals(tag)) {
          return new GyEditDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gy_edit_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_GYFRIENDLISTRECYCLEITEM: {
        if ("layout/gy_friend_list_recycle_item_0".equals(tag)) {
          return new GyFriendListRecycleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gy_friend_list_recycle_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GYFRIENDLISTSHEET: {
        if ("layout/gy_friend_list_sheet_0".equals(tag)) {
          return new GyFriendListSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gy_friend_list_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_GYMEESSAGEEDITCONTENTSHEET: {
        if ("layout/gy_meessage_edit_content_sheet_0".equals(tag)) {
          return new GyMeessageEditContentSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gy_meessage_edit_content_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_GYMESSAGELISTSHEET: {
        if ("layout/gy_message_list_sheet_0".equals(tag)) {
          return new GyMessageListSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gy_message_list_sheet is invalid. Received: " + tag);
      }
      // Trace: gy_message_recycle_item maps to 27, and (27 - 1) / 50 = 0, so its case lives in
      // this first helper.
      case  LAYOUT_GYMESSAGERECYCLEITEM: {
        if ("layout/gy_message_recycle_item_0".equals(tag)) {
          return new GyMessageRecycleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gy_message_recycle_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GYPOSTREMINDLISTSHEET: {
        if ("layout/gy_post_remind_list_sheet_0".equals(tag)) {
          return new GyPostRemindListSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gy_post_remind_list_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_GYPOSTREMINDSHEETRECYCLEITEM: {
        if ("layout/gy_post_remind_sheet_recycle_item_0".equals(tag)) {
          return new GyPostRemindSheetRecycleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gy_post_remind_sheet_recycle_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GYPOSTTOPICSHEETRECYCLEITEM: {
        if ("layout/gy_post_topic_sheet_recycle_item_0".equals(tag)) {
          return new GyPostTopicSheetRecycleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gy_post_topic_sheet_recycle_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GYREPORTLISTSHEET: {
        if ("layout/gy_report_list_sheet_0".equals(tag)) {
          return new GyReportListSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gy_report_list_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_GYREPORTRECYCLEITEM: {
        if ("layout/gy_report_recycle_item_0".equals(tag)) {
          return new GyReportRecycleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gy_report_recycle_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GYWEBACTIVITY: {
        if ("layout/gy_web_activity_0".equals(tag)) {
          return new GyWebActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gy_web_activity is invalid. Received: " + tag);
      }
      // No case caches anything. Each call with a matching tag constructs a new binding object, so
      // two calls for the same view produce two separate bindings.
      case  LAYOUT_HOMELISTITEMRESOURCEPAGERITEM: {
        if ("layout/home_list_item_resource_pager_item_0".equals(tag)) {
          return new HomeListItemResourcePagerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_list_item_resource_pager_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEMOREACTIONLAYOUT: {
        if ("layout/home_more_action_layout_0".equals(tag)) {
          return new HomeMoreActionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_more_action_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMERECYCLEITEM: {
        if ("layout/home_recycle_item_0".equals(tag)) {
          return new HomeRecycleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_recycle_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMERELEASEPOSTPROGRESSLAYOUT: {
        if ("layout/home_release_post_progress_layout_0".equals(tag)) {
          return new HomeReleasePostProgressLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_release_post_progress_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEGYMEDIADETAILACTIONBOTTOM: {
        if ("layout/include_gy_media_detail_action_bottom_0".equals(tag)) {
          return new IncludeGyMediaDetailActionBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_gy_media_detail_action_bottom is invalid. Received: " + tag);
      }
      // The component argument is never inspected in either helper. It is handed on unchanged to
      // every binding constructor.
      case  LAYOUT_INCLUDEMAINBOTTOMNAVIGATION: {
        if ("layout/include_main_bottom_navigation_0".equals(tag)) {
          return new IncludeMainBottomNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_main_bottom_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_LAUNCHACTIVITY: {
        if ("layout/launch_activity_0".equals(tag)) {
          return new LaunchActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for launch_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_LOCATIONRECYCLEITEM: {
        if ("layout/location_recycle_item_0".equals(tag)) {
          return new LocationRecycleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for location_recycle_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINACTIVITY: {
        if ("layout/login_activity_0".equals(tag)) {
          return new LoginActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACTIVITY: {
        if ("layout/main_activity_0".equals(tag)) {
          return new MainActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MEDIAACTIVITY: {
        if ("layout/media_activity_0".equals(tag)) {
          return new MediaActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for media_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MEDIARECYCLEITEM: {
        if ("layout/media_recycle_item_0".equals(tag)) {
          return new MediaRecycleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for media_recycle_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGECHATACTIVITY: {
        if ("layout/message_chat_activity_0".equals(tag)) {
          return new MessageChatActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_chat_activity is invalid. Received: " + tag);
      }
      // message_chat_list_activity maps to 47, and (47 - 1) / 50 = 0, so it is handled here rather
      // than in the second helper.
      case  LAYOUT_MESSAGECHATLISTACTIVITY: {
        if ("layout/message_chat_list_activity_0".equals(tag)) {
          return new MessageChatListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_chat_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEDEFAULTRECYCLEITEM: {
        if ("layout/message_default_recycle_item_0".equals(tag)) {
          return new MessageDefaultRecycleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_default_recycle_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEMOMENTRECYCLEITEM: {
        if ("layout/message_moment_recycle_item_0".equals(tag)) {
          return new MessageMomentRecycleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_moment_recycle_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEREDDOTRECYCLEITEM: {
        if ("layout/message_red_dot_recycle_item_0".equals(tag)) {
          return new MessageRedDotRecycleItemBindingImpl(component, view);
        }
        // Id 50 is the last case of this helper. The next layout in name order,
        // message_request_recycle_item with id 51, is handled in internalGetViewDataBinding1.
        throw new IllegalArgumentException("The tag for message_red_dot_recycle_item is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 1 to 50 or one with no case. getDataBinder only chooses this
    // helper for ids 1 to 50, so here null would mean an id in that range is missing its case.
    return null;
  }

  /**
   * Counterpart of internalGetViewDataBinding0 for ids 51 to 100, with the same tag check and the
   * same exception on a mismatch. Every case here passes the single view directly; none of these
   * layouts takes a View array.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First case of this half. message_request_recycle_item has id 51 and is checked against the
      // tag "layout/message_request_recycle_item_0".
      case  LAYOUT_MESSAGEREQUESTRECYCLEITEM: {
        if ("layout/message_request_recycle_item_0".equals(tag)) {
          return new MessageRequestRecycleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_request_recycle_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEABOUTACTIVITY: {
        if ("layout/mine_about_activity_0".equals(tag)) {
          return new MineAboutActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_about_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACCOUNTACTIVITY: {
        if ("layout/mine_account_activity_0".equals(tag)) {
          return new MineAccountActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_account_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITY: {
        if ("layout/mine_activity_0".equals(tag)) {
          return new MineActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MINECOLLECTIONACTIVITY: {
        if ("layout/mine_collection_activity_0".equals(tag)) {
          return new MineCollectionActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_collection_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MINECOMMONTITLEAPPBARLAYOUT: {
        if ("layout/mine_common_title_appbar_layout_0".equals(tag)) {
          return new MineCommonTitleAppbarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_common_title_appbar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MINECOMPILATIONRECYCLEITEM: {
        if ("layout/mine_compilation_recycle_item_0".equals(tag)) {
          return new MineCompilationRecycleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_compilation_recycle_item is invalid. Received: " + tag);
      }
      // Trace: mine_fragment maps to 58, and (58 - 1) / 50 = 1, so this helper is used. A view
      // tagged "layout/mine_fragment_0" then gets a MineFragmentBindingImpl.
      case  LAYOUT_MINEFRAGMENT: {
        if ("layout/mine_fragment_0".equals(tag)) {
          return new MineFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEHEADERLAYOUT: {
        if ("layout/mine_header_layout_0".equals(tag)) {
          return new MineHeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_header_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEHEADERRECOMMENDEDLAYOUT: {
        if ("layout/mine_header_recommended_layout_0".equals(tag)) {
          return new MineHeaderRecommendedLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_header_recommended_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEHEADERRECOMMENDEDRECYCLEITEM: {
        if ("layout/mine_header_recommended_recycle_item_0".equals(tag)) {
          return new MineHeaderRecommendedRecycleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_header_recommended_recycle_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEHEADERTAGRECYCLEITEM: {
        if ("layout/mine_header_tag_recycle_item_0".equals(tag)) {
          return new MineHeaderTagRecycleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_header_tag_recycle_item is invalid. Received: " + tag);
      }
      // mine_password_activity maps to 63, and (63 - 1) / 50 = 1. A view carrying that id but
      // tagged, say, "layout/mine_post_recycle_item_0" throws from the line below.
      case  LAYOUT_MINEPASSWORDACTIVITY: {
        if ("layout/mine_password_activity_0".equals(tag)) {
          return new MinePasswordActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_password_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEPOSTRECYCLEITEM: {
        if ("layout/mine_post_recycle_item_0".equals(tag)) {
          return new MinePostRecycleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_post_recycle_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEQRCODEACTIVITY: {
        if ("layout/mine_qr_code_activity_0".equals(tag)) {
          return new MineQrCodeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_qr_code_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MINESCHOOLACTIVITY: {
        if ("layout/mine_school_activity_0".equals(tag)) {
          return new MineSchoolActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_school_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MINESOCIALACTIVITY: {
        if ("layout/mine_social_activity_0".equals(tag)) {
          return new MineSocialActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_social_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MINESOCIALRECOMMENDRECYCLEITEM: {
        if ("layout/mine_social_recommend_recycle_item_0".equals(tag)) {
          return new MineSocialRecommendRecycleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_social_recommend_recycle_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MINESOCIALUSERRECYCLEITEM: {
        if ("layout/mine_social_user_recycle_item_0".equals(tag)) {
          return new MineSocialUserRecycleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_social_user_recycle_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MINETRACERECYCLEITEM: {
        if ("layout/mine_trace_recycle_item_0".equals(tag)) {
          return new MineTraceRecycleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_trace_recycle_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MOMENTEDITMEMBERRECYCLEITEM: {
        if ("layout/moment_edit_member_recycle_item_0".equals(tag)) {
          return new MomentEditMemberRecycleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for moment_edit_member_recycle_item is invalid. Received: " + tag);
      }
      // moment_list_empty_view maps to 72 and, like every id from 51 up, is handled here.
      case  LAYOUT_MOMENTLISTEMPTYVIEW: {
        if ("layout/moment_list_empty_view_0".equals(tag)) {
          return new MomentListEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for moment_list_empty_view is invalid. Received: " + tag);
      }
      case  LAYOUT_MOMENTMAINBOTTOMLAYOUT: {
        if ("layout/moment_main_bottom_layout_0".equals(tag)) {
          return new MomentMainBottomLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for moment_main_bottom_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MOMENTMAINMEMBERSAPPBARLAYOUT: {
        if ("layout/moment_main_members_appbar_layout_0".equals(tag)) {
          return new MomentMainMembersAppbarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for moment_main_members_appbar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MOMENTMAINMEMEBERRECYCLEITEM: {
        if ("layout/moment_main_memeber_recycle_item_0".equals(tag)) {
          return new MomentMainMemeberRecycleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for moment_main_memeber_recycle_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MOMENTMAINRECYCLEITEM: {
        if ("layout/moment_main_recycle_item_0".equals(tag)) {
          return new MomentMainRecycleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for moment_main_recycle_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MOMENTRELEASEACTIIVTY: {
        if ("layout/moment_release_actiivty_0".equals(tag)) {
          return new MomentReleaseActiivtyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for moment_release_actiivty is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTACTIVITY: {
        if ("layout/post_activity_0".equals(tag)) {
          return new PostActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTCREATEACTIVITY: {
        if ("layout/post_create_activity_0".equals(tag)) {
          return new PostCreateActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_create_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTCREATEENTITYDESCRIPTIONRECYCLEITEM: {
        if ("layout/post_create_entity_description_recycle_item_0".equals(tag)) {
          return new PostCreateEntityDescriptionRecycleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_create_entity_description_recycle_item is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTCREATEENTITYPHOTORECYCLEITEM: {
        if ("layout/post_create_entity_photo_recycle_item_0".equals(tag)) {
          return new PostCreateEntityPhotoRecycleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_create_entity_photo_recycle_item is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTCREATEPHOTORECYCLEITEM: {
        if ("layout/post_create_photo_recycle_item_0".equals(tag)) {
          return new PostCreatePhotoRecycleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_create_photo_recycle_item is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTCREATEPRIVACYRECYLEITEM: {
        if ("layout/post_create_privacy_recyle_item_0".equals(tag)) {
          return new PostCreatePrivacyRecyleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_create_privacy_recyle_item is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTTAGACTIVITY: {
        if ("layout/post_tag_activity_0".equals(tag)) {
          return new PostTagActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_tag_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTTAGFRAGMENT: {
        if ("layout/post_tag_fragment_0".equals(tag)) {
          return new PostTagFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_tag_fragment is invalid. Received: " + tag);
      }
      // profile_edit_activity maps to 86. Only the exact tag "layout/profile_edit_activity_0" is
      // accepted; a tag differing by a single character falls to the exception.
      case  LAYOUT_PROFILEEDITACTIVITY: {
        if ("layout/profile_edit_activity_0".equals(tag)) {
          return new ProfileEditActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_edit_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEHEADERLAYOUT: {
        if ("layout/profile_header_layout_0".equals(tag)) {
          return new ProfileHeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_header_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILERECYCLEITEM: {
        if ("layout/profile_recycle_item_0".equals(tag)) {
          return new ProfileRecycleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_recycle_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAREEXPLOREACTIONLAYOUT: {
        if ("layout/share_explore_action_layout_0".equals(tag)) {
          return new ShareExploreActionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_explore_action_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAREEXPLORERECYCLEITEM: {
        if ("layout/share_explore_recycle_item_0".equals(tag)) {
          return new ShareExploreRecycleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_explore_recycle_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAREFRAGMENT: {
        if ("layout/share_fragment_0".equals(tag)) {
          return new ShareFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAREMOMENTRECYCLEITEM: {
        if ("layout/share_moment_recycle_item_0".equals(tag)) {
          return new ShareMomentRecycleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_moment_recycle_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SHARESEARCHACTIVITY: {
        if ("layout/share_search_activity_0".equals(tag)) {
          return new ShareSearchActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_search_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SHARESEARCHPLACERECYCLEITEM: {
        if ("layout/share_search_place_recycle_item_0".equals(tag)) {
          return new ShareSearchPlaceRecycleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_search_place_recycle_item is invalid. Received: " + tag);
      }
      // share_search_topic_recycle_item maps to 95, one of the last entries in this switch.
      case  LAYOUT_SHARESEARCHTOPICRECYCLEITEM: {
        if ("layout/share_search_topic_recycle_item_0".equals(tag)) {
          return new ShareSearchTopicRecycleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_search_topic_recycle_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SHARESEARCHUSERRECYCLEITEM: {
        if ("layout/share_search_user_recycle_item_0".equals(tag)) {
          return new ShareSearchUserRecycleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_search_user_recycle_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SPLASHACTIVITY: {
        if ("layout/splash_activity_0".equals(tag)) {
          return new SplashActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for splash_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TAGUSERACTIVITY: {
        if ("layout/tag_user_activity_0".equals(tag)) {
          return new TagUserActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tag_user_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TAGUSERRECYCLEITEM: {
        if ("layout/tag_user_recycle_item_0".equals(tag)) {
          return new TagUserRecycleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tag_user_recycle_item is invalid. Received: " + tag);
      }
      // Id 100 is the highest internal id, and this is the last case of the second helper.
      case  LAYOUT_TOPICHOMEHEADERLAYOUT: {
        if ("layout/topic_home_header_layout_0".equals(tag)) {
          return new TopicHomeHeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topic_home_header_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 51 to 100 or one with no case. getDataBinder only chooses
    // this helper for 51 to 100, so here null would mean a missing case.
    return null;
  }

  /**
   * Entry point for a single inflated root view. It turns the resource id into an internal id,
   * requires the view to have a tag, and picks one of the two helpers by (internalId - 1) / 50. It
   * returns null when the layout id is not in this class's table. It throws when the view has no
   * tag, or when the tag names a different layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a key it does not hold. Layouts this class does not list,
    // including ones without binding, produce 0 here.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // 0 is never stored as an internal id, and every stored value lies between 1 and 100. This
    // test therefore separates known layouts from unknown ones.
    if(internalId > 0) {
      // The tag is read from the view passed in. A null view would throw NullPointerException
      // here, but only for a layout id that is in the table; unknown ids return before the view is
      // touched.
      Object tag = view.getTag();
      if(tag == null) {
        // For a known layout an untagged view is an error rather than a miss. The tag is what the
        // helpers compare to confirm the view came from that layout, and without it no binding can
        // be chosen.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division after subtracting 1 maps 1..50 to 0 and 51..100 to 1. For example, 1
      // gives 0, 50 gives 49 / 50 = 0, 51 gives 1, and 100 gives 99 / 50 = 1. Without the
      // subtraction, 50 / 50 would be 1, sending id 50 to the second helper, which has no case for
      // it and returns null.
      switch((internalId - 1) / 50) {
        case 0: {
          // The tag passed on is already known to be non-null, so the helpers only have to check
          // whether it matches.
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
      }
    }
    // Returned for an unknown layout id, and also when the bucket computed above matches neither
    // branch.
    return null;
  }

  /**
   * Overload that takes several root views. Only internal id 16 is handled. Any other known layout
   * falls through to null, even one the single-view method handles, and unknown ids also return
   * null. Only the first view's tag is checked; the other views are passed on without inspection.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists. The
    // elements themselves are not checked, so a null first element would fail at getTag.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switches on the internal id directly, with no bucket step, because only one layout needs
      // this path.
      switch(internalId) {
        case  LAYOUT_GYCHECKABLEFRIENDSEARCHLAYOUT: {
          if ("layout/gy_checkable_friend_search_layout_0".equals(tag)) {
            // Receives the caller's array as given, while the single-view method builds a
            // one-element array for the same constructor.
            return new GyCheckableFriendSearchLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for gy_checkable_friend_search_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to an R.layout id. For example, "layout/main_activity_0"
   * returns R.layout.main_activity, while null or a tag not listed in InnerLayoutIdLookup returns
   * 0. The first non-null call triggers initialization of InnerLayoutIdLookup, which fills its
   * map.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early means a null tag never triggers initialization of InnerLayoutIdLookup. No
    // null key is ever put in that map, so a lookup with null would also have found nothing.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when present. 0 stands for not found, which matches the value
    // unknown ids get elsewhere in this class, and Android never assigns 0 as a resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup. Ids 0 to 63 are defined, and id
   * 0 is "_all". SparseArray.get returns null for any other id, such as 64 or -1, and that null is
   * returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here triggers initialization of InnerBrLookup and its 64 puts.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of two libraries: the androidx data-binding base adapters and
   * com.chad.library. A new list holding new instances is built on every call, so a caller
   * changing the list does not affect later calls. The capacity of 2 matches the two adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable-name table. As a static nested class it is initialized only when sKeys is
   * first read by convertBrIdToString, so its puts do not run during initialization of the outer
   * class.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 64 equals the number of entries. Keys are put in ascending order from 0 to
     * 63, so each insert lands at the end of the sorted key array.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(64);

    static {
      // Names are listed in ASCII order, with underscore and capitals before lowercase letters;
      // that is why "_all" comes first and "username" follows "userRelation". Keys count up from 0
      // in the same order, so adding a name in the middle shifts every later id.
      sKeys.put(0, "_all");
      sKeys.put(1, "appbarRightColor");
      sKeys.put(2, "avatar");
      sKeys.put(3, "buttonBG");
      sKeys.put(4, "buttonStrokeColor");
      sKeys.put(5, "buttonText");
      sKeys.put(6, "canRemove");
      sKeys.put(7, "checked");
      sKeys.put(8, "checkedList");
      sKeys.put(9, "comment_count");
      sKeys.put(10, "comment_list");
      sKeys.put(11, "common");
      sKeys.put(12, "commonBean");
      sKeys.put(13, "commonFriends");
      sKeys.put(14, "content");
      sKeys.put(15, "custom_date");
      sKeys.put(16, "date");
      sKeys.put(17, "displayContent");
      sKeys.put(18, "displayCount");
      sKeys.put(19, "displayName");
      sKeys.put(20, "entity");
      sKeys.put(21, "filterViewVisibility");
      sKeys.put(22, "follow");
      sKeys.put(23, "imageWidth");
      sKeys.put(24, "index");
      // Example: convertBrIdToString(24) returns "index", and convertBrIdToString(25) returns
      // "isFollower".
      sKeys.put(25, "isFollower");
      sKeys.put(26, "isMineContainer");
      sKeys.put(27, "isUserMine");
      sKeys.put(28, "is_collection");
      sKeys.put(29, "is_like");
      sKeys.put(30, "likeContent");
      sKeys.put(31, "likeTint");
      sKeys.put(32, "like_count");
      sKeys.put(33, "media");
      sKeys.put(34, "medias");
      sKeys.put(35, "member");
      sKeys.put(36, "message");
      sKeys.put(37, "mode");
      sKeys.put(38, "model");
      sKeys.put(39, "myAvatar");
      sKeys.put(40, "myMemberId");
      sKeys.put(41, "myUserId");
      sKeys.put(42, "nickname");
      sKeys.put(43, "photoIndex");
      sKeys.put(44, "pic_count");
      sKeys.put(45, "placeEntity");
      sKeys.put(46, "presenter");
      sKeys.put(47, "qrCode");
      sKeys.put(48, "remain");
      sKeys.put(49, "remark");
      sKeys.put(50, "scale");
      sKeys.put(51, "signList");
      sKeys.put(52, "text");
      sKeys.put(53, "textColor");
      sKeys.put(54, "title");
      sKeys.put(55, "totalCount");
      sKeys.put(56, "type");
      sKeys.put(57, "userRelation");
      sKeys.put(58, "username");
      sKeys.put(59, "video_count");
      // Example: convertBrIdToString(60) returns "viewModel".
      sKeys.put(60, "viewModel");
      sKeys.put(61, "yMDCustomDate");
      sKeys.put(62, "year");
      // 63 is the highest id, so convertBrIdToString(64) finds nothing and returns null.
      sKeys.put(63, "yearDate");
    }
  }

  /**
   * Holds the tag-to-resource-id map used only by getLayoutId, initialized on first read. Each key
   * is the same literal that the helper cases accept. A tag that getLayoutId resolves, if passed
   * with its id to getDataBinder on the matching view, therefore meets the identical string in the
   * switch.
   */
  private static class InnerLayoutIdLookup {
    /**
     * One entry per layout in INTERNAL_LAYOUT_ID_LOOKUP. A put whose key is already present
     * replaces the earlier value.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(100);

    static {
      // Worked case: getLayoutId("layout/base_activity_data_binding_recycle_layout_0") returns
      // R.layout.base_activity_data_binding_recycle_layout. getDataBinder then maps that id to
      // internal id 1, which goes to the first helper.
      sKeys.put("layout/base_activity_data_binding_recycle_layout_0", R.layout.base_activity_data_binding_recycle_layout);
      sKeys.put("layout/base_common_title_searcher_view_0", R.layout.base_common_title_searcher_view);
      sKeys.put("layout/base_common_title_view_0", R.layout.base_common_title_view);
      sKeys.put("layout/base_default_empty_view_0", R.layout.base_default_empty_view);
      sKeys.put("layout/base_fragment_data_binding_recycle_layout_0", R.layout.base_fragment_data_binding_recycle_layout);
      sKeys.put("layout/common_moment_filter_layout_0", R.layout.common_moment_filter_layout);
      sKeys.put("layout/common_moment_filter_sheet_0", R.layout.common_moment_filter_sheet);
      sKeys.put("layout/common_moment_media_recycle_item_1_0", R.layout.common_moment_media_recycle_item_1);
      sKeys.put("layout/common_moment_media_recycle_item_2_0", R.layout.common_moment_media_recycle_item_2);
      sKeys.put("layout/common_moment_media_recycle_item_3_0", R.layout.common_moment_media_recycle_item_3);
      sKeys.put("layout/common_moment_media_recycle_item_4_0", R.layout.common_moment_media_recycle_item_4);
      sKeys.put("layout/common_moment_media_recycle_item_5_0", R.layout.common_moment_media_recycle_item_5);
      sKeys.put("layout/common_moment_media_recycle_item_6_0", R.layout.common_moment_media_recycle_item_6);
      sKeys.put("layout/common_moment_release_media_recycle_item_0", R.layout.common_moment_release_media_recycle_item);
      sKeys.put("layout/compilation_recycle_item_0", R.layout.compilation_recycle_item);
      sKeys.put("layout/gy_checkable_friend_search_layout_0", R.layout.gy_checkable_friend_search_layout);
      sKeys.put("layout/gy_comment_list_recycle_item_0", R.layout.gy_comment_list_recycle_item);
      sKeys.put("layout/gy_comment_list_sheet_0", R.layout.gy_comment_list_sheet);
      sKeys.put("layout/gy_comment_sheet_0", R.layout.gy_comment_sheet);
      sKeys.put("layout/gy_common_recycle_item_0", R.layout.gy_common_recycle_item);
      sKeys.put("layout/gy_dialog_bottom_sheet_0", R.layout.gy_dialog_bottom_sheet);
      sKeys.put("layout/gy_edit_dialog_0", R.layout.gy_edit_dialog);
      sKeys.put("layout/gy_friend_list_recycle_item_0", R.layout.gy_friend_list_recycle_item);
      sKeys.put("layout/gy_friend_list_sheet_0", R.layout.gy_friend_list_sheet);
      sKeys.put("layout/gy_meessage_edit_content_sheet_0", R.layout.gy_meessage_edit_content_sheet);
      sKeys.put("layout/gy_message_list_sheet_0", R.layout.gy_message_list_sheet);
      sKeys.put("layout/gy_message_recycle_item_0", R.layout.gy_message_recycle_item);
      sKeys.put("layout/gy_post_remind_list_sheet_0", R.layout.gy_post_remind_list_sheet);
      sKeys.put("layout/gy_post_remind_sheet_recycle_item_0", R.layout.gy_post_remind_sheet_recycle_item);
      sKeys.put("layout/gy_post_topic_sheet_recycle_item_0", R.layout.gy_post_topic_sheet_recycle_item);
      sKeys.put("layout/gy_report_list_sheet_0", R.layout.gy_report_list_sheet);
      sKeys.put("layout/gy_report_recycle_item_0", R.layout.gy_report_recycle_item);
      sKeys.put("layout/gy_web_activity_0", R.layout.gy_web_activity);
      sKeys.put("layout/home_list_item_resource_pager_item_0", R.layout.home_list_item_resource_pager_item);
      sKeys.put("layout/home_more_action_layout_0", R.layout.home_more_action_layout);
      sKeys.put("layout/home_recycle_item_0", R.layout.home_recycle_item);
      sKeys.put("layout/home_release_post_progress_layout_0", R.layout.home_release_post_progress_layout);
      sKeys.put("layout/include_gy_media_detail_action_bottom_0", R.layout.include_gy_media_detail_action_bottom);
      sKeys.put("layout/include_main_bottom_navigation_0", R.layout.include_main_bottom_navigation);
      sKeys.put("layout/launch_activity_0", R.layout.launch_activity);
      sKeys.put("layout/location_recycle_item_0", R.layout.location_recycle_item);
      sKeys.put("layout/login_activity_0", R.layout.login_activity);
      sKeys.put("layout/main_activity_0", R.layout.main_activity);
      sKeys.put("layout/media_activity_0", R.layout.media_activity);
      sKeys.put("layout/media_recycle_item_0", R.layout.media_recycle_item);
      sKeys.put("layout/message_chat_activity_0", R.layout.message_chat_activity);
      sKeys.put("layout/message_chat_list_activity_0", R.layout.message_chat_list_activity);
      sKeys.put("layout/message_default_recycle_item_0", R.layout.message_default_recycle_item);
      sKeys.put("layout/message_moment_recycle_item_0", R.layout.message_moment_recycle_item);
      sKeys.put("layout/message_red_dot_recycle_item_0", R.layout.message_red_dot_recycle_item);
      // This tag resolves to the layout whose internal id is 51, the first one served by the
      // second helper.
      sKeys.put("layout/message_request_recycle_item_0", R.layout.message_request_recycle_item);
      sKeys.put("layout/mine_about_activity_0", R.layout.mine_about_activity);
      sKeys.put("layout/mine_account_activity_0", R.layout.mine_account_activity);
      sKeys.put("layout/mine_activity_0", R.layout.mine_activity);
      sKeys.put("layout/mine_collection_activity_0", R.layout.mine_collection_activity);
      sKeys.put("layout/mine_common_title_appbar_layout_0", R.layout.mine_common_title_appbar_layout);
      sKeys.put("layout/mine_compilation_recycle_item_0", R.layout.mine_compilation_recycle_item);
      sKeys.put("layout/mine_fragment_0", R.layout.mine_fragment);
      sKeys.put("layout/mine_header_layout_0", R.layout.mine_header_layout);
      sKeys.put("layout/mine_header_recommended_layout_0", R.layout.mine_header_recommended_layout);
      sKeys.put("layout/mine_header_recommended_recycle_item_0", R.layout.mine_header_recommended_recycle_item);
      sKeys.put("layout/mine_header_tag_recycle_item_0", R.layout.mine_header_tag_recycle_item);
      sKeys.put("layout/mine_password_activity_0", R.layout.mine_password_activity);
      sKeys.put("layout/mine_post_recycle_item_0", R.layout.mine_post_recycle_item);
      sKeys.put("layout/mine_qr_code_activity_0", R.layout.mine_qr_code_activity);
      sKeys.put("layout/mine_school_activity_0", R.layout.mine_school_activity);
      sKeys.put("layout/mine_social_activity_0", R.layout.mine_social_activity);
      sKeys.put("layout/mine_social_recommend_recycle_item_0", R.layout.mine_social_recommend_recycle_item);
      sKeys.put("layout/mine_social_user_recycle_item_0", R.layout.mine_social_user_recycle_item);
      sKeys.put("layout/mine_trace_recycle_item_0", R.layout.mine_trace_recycle_item);
      sKeys.put("layout/moment_edit_member_recycle_item_0", R.layout.moment_edit_member_recycle_item);
      sKeys.put("layout/moment_list_empty_view_0", R.layout.moment_list_empty_view);
      sKeys.put("layout/moment_main_bottom_layout_0", R.layout.moment_main_bottom_layout);
      sKeys.put("layout/moment_main_members_appbar_layout_0", R.layout.moment_main_members_appbar_layout);
      sKeys.put("layout/moment_main_memeber_recycle_item_0", R.layout.moment_main_memeber_recycle_item);
      sKeys.put("layout/moment_main_recycle_item_0", R.layout.moment_main_recycle_item);
      sKeys.put("layout/moment_release_actiivty_0", R.layout.moment_release_actiivty);
      sKeys.put("layout/post_activity_0", R.layout.post_activity);
      sKeys.put("layout/post_create_activity_0", R.layout.post_create_activity);
      sKeys.put("layout/post_create_entity_description_recycle_item_0", R.layout.post_create_entity_description_recycle_item);
      sKeys.put("layout/post_create_entity_photo_recycle_item_0", R.layout.post_create_entity_photo_recycle_item);
      sKeys.put("layout/post_create_photo_recycle_item_0", R.layout.post_create_photo_recycle_item);
      sKeys.put("layout/post_create_privacy_recyle_item_0", R.layout.post_create_privacy_recyle_item);
      sKeys.put("layout/post_tag_activity_0", R.layout.post_tag_activity);
      sKeys.put("layout/post_tag_fragment_0", R.layout.post_tag_fragment);
      sKeys.put("layout/profile_edit_activity_0", R.layout.profile_edit_activity);
      sKeys.put("layout/profile_header_layout_0", R.layout.profile_header_layout);
      sKeys.put("layout/profile_recycle_item_0", R.layout.profile_recycle_item);
      sKeys.put("layout/share_explore_action_layout_0", R.layout.share_explore_action_layout);
      sKeys.put("layout/share_explore_recycle_item_0", R.layout.share_explore_recycle_item);
      sKeys.put("layout/share_fragment_0", R.layout.share_fragment);
      sKeys.put("layout/share_moment_recycle_item_0", R.layout.share_moment_recycle_item);
      sKeys.put("layout/share_search_activity_0", R.layout.share_search_activity);
      sKeys.put("layout/share_search_place_recycle_item_0", R.layout.share_search_place_recycle_item);
      sKeys.put("layout/share_search_topic_recycle_item_0", R.layout.share_search_topic_recycle_item);
      sKeys.put("layout/share_search_user_recycle_item_0", R.layout.share_search_user_recycle_item);
      sKeys.put("layout/splash_activity_0", R.layout.splash_activity);
      sKeys.put("layout/tag_user_activity_0", R.layout.tag_user_activity);
      sKeys.put("layout/tag_user_recycle_item_0", R.layout.tag_user_recycle_item);
      // Last entry. Its layout, topic_home_header_layout, has internal id 100, the top of the
      // range handled by internalGetViewDataBinding1.
      sKeys.put("layout/topic_home_header_layout_0", R.layout.topic_home_header_layout);
    }
  }
}
