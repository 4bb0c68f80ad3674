/*
 * Creates the data binding object for each data-bound layout in this app, given the layout's
 * resource ID and the inflated root view. A static SparseIntArray turns an R.layout resource ID
 * into a small local code from 1 to 39. getDataBinder switches on that code and then compares the
 * root view's tag string to pick the binding class for the resource variant that was inflated:
 * default, land, sw600dp or sw600dp-land. getLayoutId goes the other way, from a tag string to the
 * R.layout ID, and convertBrIdToString turns a binding variable ID into its name, each through a
 * nested static table. The class keeps no instance state; every table is static and is filled once
 * when its class is initialized.
 */
package be.jaltetec.reparrot;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.jaltetec.reparrot.databinding.ActivityAdminBindingImpl;
import be.jaltetec.reparrot.databinding.ActivityApprovalBindingImpl;
import be.jaltetec.reparrot.databinding.ActivityAttachmentBindingImpl;
import be.jaltetec.reparrot.databinding.ActivityBriefcaseBindingImpl;
import be.jaltetec.reparrot.databinding.ActivityBriefcaseBindingLandImpl;
import be.jaltetec.reparrot.databinding.ActivityBriefcaseBindingSw600dpImpl;
import be.jaltetec.reparrot.databinding.ActivityBriefcaseBindingSw600dpLandImpl;
import be.jaltetec.reparrot.databinding.ActivityBriefcaseDashboardBindingImpl;
import be.jaltetec.reparrot.databinding.ActivityCartBindingImpl;
import be.jaltetec.reparrot.databinding.ActivityCartBindingLandImpl;
import be.jaltetec.reparrot.databinding.ActivityCartBindingSw600dpImpl;
import be.jaltetec.reparrot.databinding.ActivityCartBindingSw600dpLandImpl;
import be.jaltetec.reparrot.databinding.ActivityClientBindingImpl;
import be.jaltetec.reparrot.databinding.ActivityDocumentDashboardBindingImpl;
import be.jaltetec.reparrot.databinding.ActivityDocumentDashboardBindingLandImpl;
import be.jaltetec.reparrot.databinding.ActivityDocumentPartsBindingImpl;
import be.jaltetec.reparrot.databinding.ActivityHistoryBindingImpl;
import be.jaltetec.reparrot.databinding.ActivityHistoryBindingLandImpl;
import be.jaltetec.reparrot.databinding.ActivityHistoryBindingSw600dpImpl;
import be.jaltetec.reparrot.databinding.ActivityLoginBindingImpl;
import be.jaltetec.reparrot.databinding.ActivityOverviewBindingImpl;
import be.jaltetec.reparrot.databinding.ActivityPartsBindingImpl;
import be.jaltetec.reparrot.databinding.ActivityPartsDetailsBindingImpl;
import be.jaltetec.reparrot.databinding.ActivityPartsDetailsBindingLandImpl;
import be.jaltetec.reparrot.databinding.ActivityReportBindingImpl;
import be.jaltetec.reparrot.databinding.ActivitySketchBindingImpl;
import be.jaltetec.reparrot.databinding.ActivityTableBindingImpl;
import be.jaltetec.reparrot.databinding.ActivityTemplateBindingImpl;
import be.jaltetec.reparrot.databinding.ActivityTodoBindingImpl;
import be.jaltetec.reparrot.databinding.DialogCreateBriefcaseBindingImpl;
import be.jaltetec.reparrot.databinding.DialogCreateDocumentBindingImpl;
import be.jaltetec.reparrot.databinding.DialogDateTimeBindingImpl;
import be.jaltetec.reparrot.databinding.DialogSketchBindingImpl;
import be.jaltetec.reparrot.databinding.DialogTextBindingImpl;
import be.jaltetec.reparrot.databinding.FragmentAddressBindingImpl;
import be.jaltetec.reparrot.databinding.FragmentAdminActionsBindingImpl;
import be.jaltetec.reparrot.databinding.FragmentAdminErrorsBindingImpl;
import be.jaltetec.reparrot.databinding.FragmentAdminTablesBindingImpl;
import be.jaltetec.reparrot.databinding.FragmentBriefcaseAddressesBindingImpl;
import be.jaltetec.reparrot.databinding.FragmentBriefcaseDocumentsBindingImpl;
import be.jaltetec.reparrot.databinding.FragmentBriefcasesBindingImpl;
import be.jaltetec.reparrot.databinding.FragmentClientsBindingImpl;
import be.jaltetec.reparrot.databinding.FragmentHistoryBindingImpl;
import be.jaltetec.reparrot.databinding.FragmentHistoryCategoriesBindingImpl;
import be.jaltetec.reparrot.databinding.FragmentSketchDrawingBindingImpl;
import be.jaltetec.reparrot.databinding.FragmentSketchDrawingBindingLandImpl;
import be.jaltetec.reparrot.databinding.FragmentSketchTextBindingImpl;
import be.jaltetec.reparrot.databinding.FragmentTemplatesBindingImpl;
import be.jaltetec.reparrot.databinding.ItemPartsGridBindingImpl;
import be.jaltetec.reparrot.databinding.ItemPartsListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each override answers one kind of lookup for the data binding library, and a null or zero result
 * means this mapper has no entry for the ID or tag it was given. To add a data-bound layout, four
 * places must change together: a new LAYOUT_ code, a put in the static block below, a case in the
 * single-view getDataBinder, and one InnerLayoutIdLookup entry for each of the layout's tag
 * strings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 and run without gaps to 39. Zero is never used because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as "not a layout of
   * this app". A code of 0 could not be told apart from an unknown ID.
   */
  private static final int LAYOUT_ACTIVITYADMIN = 1;

  private static final int LAYOUT_ACTIVITYAPPROVAL = 2;

  private static final int LAYOUT_ACTIVITYATTACHMENT = 3;

  private static final int LAYOUT_ACTIVITYBRIEFCASE = 4;

  private static final int LAYOUT_ACTIVITYBRIEFCASEDASHBOARD = 5;

  private static final int LAYOUT_ACTIVITYCART = 6;

  private static final int LAYOUT_ACTIVITYCLIENT = 7;

  private static final int LAYOUT_ACTIVITYDOCUMENTDASHBOARD = 8;

  private static final int LAYOUT_ACTIVITYDOCUMENTPARTS = 9;

  private static final int LAYOUT_ACTIVITYHISTORY = 10;

  private static final int LAYOUT_ACTIVITYLOGIN = 11;

  private static final int LAYOUT_ACTIVITYOVERVIEW = 12;

  private static final int LAYOUT_ACTIVITYPARTS = 13;

  private static final int LAYOUT_ACTIVITYPARTSDETAILS = 14;

  private static final int LAYOUT_ACTIVITYREPORT = 15;

  private static final int LAYOUT_ACTIVITYSKETCH = 16;

  private static final int LAYOUT_ACTIVITYTABLE = 17;

  private static final int LAYOUT_ACTIVITYTEMPLATE = 18;

  private static final int LAYOUT_ACTIVITYTODO = 19;

  /**
   * Codes 20 to 24 cover the dialog layouts, 25 to 37 the fragment layouts and 38 to 39 the list
   * item layouts. Only the switch in getDataBinder depends on the exact numbers.
   */
  private static final int LAYOUT_DIALOGCREATEBRIEFCASE = 20;

  private static final int LAYOUT_DIALOGCREATEDOCUMENT = 21;

  private static final int LAYOUT_DIALOGDATETIME = 22;

  private static final int LAYOUT_DIALOGSKETCH = 23;

  private static final int LAYOUT_DIALOGTEXT = 24;

  private static final int LAYOUT_FRAGMENTADDRESS = 25;

  private static final int LAYOUT_FRAGMENTADMINACTIONS = 26;

  private static final int LAYOUT_FRAGMENTADMINERRORS = 27;

  private static final int LAYOUT_FRAGMENTADMINTABLES = 28;

  private static final int LAYOUT_FRAGMENTBRIEFCASEADDRESSES = 29;

  private static final int LAYOUT_FRAGMENTBRIEFCASEDOCUMENTS = 30;

  private static final int LAYOUT_FRAGMENTBRIEFCASES = 31;

  private static final int LAYOUT_FRAGMENTCLIENTS = 32;

  private static final int LAYOUT_FRAGMENTHISTORY = 33;

  private static final int LAYOUT_FRAGMENTHISTORYCATEGORIES = 34;

  private static final int LAYOUT_FRAGMENTSKETCHDRAWING = 35;

  private static final int LAYOUT_FRAGMENTSKETCHTEXT = 36;

  private static final int LAYOUT_FRAGMENTTEMPLATES = 37;

  private static final int LAYOUT_ITEMPARTSGRID = 38;

  /**
   * This last code is 39, which is also the capacity given to INTERNAL_LAYOUT_ID_LOOKUP below.
   * SparseIntArray grows past that capacity if more entries are added, so the number sizes the
   * array but does not limit it.
   */
  private static final int LAYOUT_ITEMPARTSLIST = 39;

  /**
   * Maps the app's R.layout resource IDs, which are large and sparse, to the dense local codes
   * above, so that getDataBinder can switch on a small int. It is written only in the static block
   * below and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

  static {
    // There is one key per layout name, not one per variant. Every qualified variant of a layout,
    // such as layout-land or layout-sw600dp, shares a single R.layout ID. getDataBinder therefore
    // tells the variants apart by the view tag and not by this key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.jaltetec.reparrot.R.layout.activity_admin, LAYOUT_ACTIVITYADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.jaltetec.reparrot.R.layout.activity_approval, LAYOUT_ACTIVITYAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.jaltetec.reparrot.R.layout.activity_attachment, LAYOUT_ACTIVITYATTACHMENT);
    // activity_briefcase has four variants on disk, yet it gets this one entry. The four binding
    // classes are chosen later in case LAYOUT_ACTIVITYBRIEFCASE.
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.jaltetec.reparrot.R.layout.activity_briefcase, LAYOUT_ACTIVITYBRIEFCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.jaltetec.reparrot.R.layout.activity_briefcase_dashboard, LAYOUT_ACTIVITYBRIEFCASEDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.jaltetec.reparrot.R.layout.activity_cart, LAYOUT_ACTIVITYCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.jaltetec.reparrot.R.layout.activity_client, LAYOUT_ACTIVITYCLIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.jaltetec.reparrot.R.layout.activity_document_dashboard, LAYOUT_ACTIVITYDOCUMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.jaltetec.reparrot.R.layout.activity_document_parts, LAYOUT_ACTIVITYDOCUMENTPARTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.jaltetec.reparrot.R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.jaltetec.reparrot.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.jaltetec.reparrot.R.layout.activity_overview, LAYOUT_ACTIVITYOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.jaltetec.reparrot.R.layout.activity_parts, LAYOUT_ACTIVITYPARTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.jaltetec.reparrot.R.layout.activity_parts_details, LAYOUT_ACTIVITYPARTSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.jaltetec.reparrot.R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.jaltetec.reparrot.R.layout.activity_sketch, LAYOUT_ACTIVITYSKETCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.jaltetec.reparrot.R.layout.activity_table, LAYOUT_ACTIVITYTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.jaltetec.reparrot.R.layout.activity_template, LAYOUT_ACTIVITYTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.jaltetec.reparrot.R.layout.activity_todo, LAYOUT_ACTIVITYTODO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.jaltetec.reparrot.R.layout.dialog_create_briefcase, LAYOUT_DIALOGCREATEBRIEFCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.jaltetec.reparrot.R.layout.dialog_create_document, LAYOUT_DIALOGCREATEDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.jaltetec.reparrot.R.layout.dialog_date_time, LAYOUT_DIALOGDATETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.jaltetec.reparrot.R.layout.dialog_sketch, LAYOUT_DIALOGSKETCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.jaltetec.reparrot.R.layout.dialog_text, LAYOUT_DIALOGTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.jaltetec.reparrot.R.layout.fragment_address, LAYOUT_FRAGMENTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.jaltetec.reparrot.R.layout.fragment_admin_actions, LAYOUT_FRAGMENTADMINACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.jaltetec.reparrot.R.layout.fragment_admin_errors, LAYOUT_FRAGMENTADMINERRORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.jaltetec.reparrot.R.layout.fragment_admin_tables, LAYOUT_FRAGMENTADMINTABLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.jaltetec.reparrot.R.layout.fragment_briefcase_addresses, LAYOUT_FRAGMENTBRIEFCASEADDRESSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.jaltetec.reparrot.R.layout.fragment_briefcase_documents, LAYOUT_FRAGMENTBRIEFCASEDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.jaltetec.reparrot.R.layout.fragment_briefcases, LAYOUT_FRAGMENTBRIEFCASES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.jaltetec.reparrot.R.layout.fragment_clients, LAYOUT_FRAGMENTCLIENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.jaltetec.reparrot.R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.jaltetec.reparrot.R.layout.fragment_history_categories, LAYOUT_FRAGMENTHISTORYCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.jaltetec.reparrot.R.layout.fragment_sketch_drawing, LAYOUT_FRAGMENTSKETCHDRAWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.jaltetec.reparrot.R.layout.fragment_sketch_text, LAYOUT_FRAGMENTSKETCHTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.jaltetec.reparrot.R.layout.fragment_templates, LAYOUT_FRAGMENTTEMPLATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.jaltetec.reparrot.R.layout.item_parts_grid, LAYOUT_ITEMPARTSGRID);
    // After this block the table holds 39 entries, one for each LAYOUT_ constant. A layout missing
    // here falls through to a null binding even if it has a case in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.jaltetec.reparrot.R.layout.item_parts_list, LAYOUT_ITEMPARTSLIST);
  }

  /**
   * Builds the binding for a layout that has a single root view. The layout ID selects the case,
   * the root view's tag selects the variant class, and the new binding is built from component and
   * view. An ID unknown to this app gives null. A known ID gives either a new binding or an
   * exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown resource IDs, for example a plain layout without data binding or one owned by a
    // dependency mapper, read back as 0 and skip straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout the tag must be one of the strings tested in the matching case below.
      // Each string is made of a resource folder name, a slash, the layout name and "_0", and the
      // folder part says which variant was inflated.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag on a known layout is an error and not a null result. A view that was not
        // inflated from a data-bound layout therefore fails here, before any binding class is
        // built.
        throw new RuntimeException("view must have a tag");
      }
      // Every case below ends in a throw after its tag tests. Because localizedLayoutId is always
      // 1 to 39 at this point and each of those values has a case, a known layout can only return
      // a binding or throw; it never reaches the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADMIN: {
          // The literal is the receiver of equals, so a tag that is not a String, such as an
          // Integer set by other code, simply fails the match. It then lands in the
          // IllegalArgumentException, whose message shows the tag's toString value.
          if ("layout/activity_admin_0".equals(tag)) {
            return new ActivityAdminBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_admin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPROVAL: {
          if ("layout/activity_approval_0".equals(tag)) {
            return new ActivityApprovalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_approval is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYATTACHMENT: {
          if ("layout/activity_attachment_0".equals(tag)) {
            return new ActivityAttachmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_attachment is invalid. Received: " + tag);
        }
        // Four variants, each with its own binding class. Only one tag string can equal the tag,
        // so the order of the tests does not change the result. For example, a landscape layout on
        // a screen at least 600dp wide would carry "layout-sw600dp-land/activity_briefcase_0" and
        // get ActivityBriefcaseBindingSw600dpLandImpl.
        case  LAYOUT_ACTIVITYBRIEFCASE: {
          if ("layout-land/activity_briefcase_0".equals(tag)) {
            return new ActivityBriefcaseBindingLandImpl(component, view);
          }
          if ("layout-sw600dp-land/activity_briefcase_0".equals(tag)) {
            return new ActivityBriefcaseBindingSw600dpLandImpl(component, view);
          }
          if ("layout/activity_briefcase_0".equals(tag)) {
            return new ActivityBriefcaseBindingImpl(component, view);
          }
          if ("layout-sw600dp/activity_briefcase_0".equals(tag)) {
            return new ActivityBriefcaseBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_briefcase is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBRIEFCASEDASHBOARD: {
          if ("layout/activity_briefcase_dashboard_0".equals(tag)) {
            return new ActivityBriefcaseDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_briefcase_dashboard is invalid. Received: " + tag);
        }
        // The same four variants as activity_briefcase, tested in a different order. Since the
        // strings are distinct the order again has no effect. A portrait phone inflating the
        // default folder gets ActivityCartBindingImpl.
        case  LAYOUT_ACTIVITYCART: {
          if ("layout-sw600dp-land/activity_cart_0".equals(tag)) {
            return new ActivityCartBindingSw600dpLandImpl(component, view);
          }
          if ("layout/activity_cart_0".equals(tag)) {
            return new ActivityCartBindingImpl(component, view);
          }
          if ("layout-land/activity_cart_0".equals(tag)) {
            return new ActivityCartBindingLandImpl(component, view);
          }
          if ("layout-sw600dp/activity_cart_0".equals(tag)) {
            return new ActivityCartBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLIENT: {
          if ("layout/activity_client_0".equals(tag)) {
            return new ActivityClientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_client is invalid. Received: " + tag);
        }
        // Two variants: the default layout and a landscape one. Any other folder prefix in the
        // tag, for example sw600dp, is rejected by the throw below.
        case  LAYOUT_ACTIVITYDOCUMENTDASHBOARD: {
          if ("layout/activity_document_dashboard_0".equals(tag)) {
            return new ActivityDocumentDashboardBindingImpl(component, view);
          }
          if ("layout-land/activity_document_dashboard_0".equals(tag)) {
            return new ActivityDocumentDashboardBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_document_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCUMENTPARTS: {
          if ("layout/activity_document_parts_0".equals(tag)) {
            return new ActivityDocumentPartsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_document_parts is invalid. Received: " + tag);
        }
        // Three variants: land, sw600dp and default. There is no sw600dp-land binding for this
        // layout, so a tag with that prefix would hit the throw instead of falling back to another
        // variant.
        case  LAYOUT_ACTIVITYHISTORY: {
          if ("layout-land/activity_history_0".equals(tag)) {
            return new ActivityHistoryBindingLandImpl(component, view);
          }
          if ("layout-sw600dp/activity_history_0".equals(tag)) {
            return new ActivityHistoryBindingSw600dpImpl(component, view);
          }
          if ("layout/activity_history_0".equals(tag)) {
            return new ActivityHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOVERVIEW: {
          if ("layout/activity_overview_0".equals(tag)) {
            return new ActivityOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARTS: {
          if ("layout/activity_parts_0".equals(tag)) {
            return new ActivityPartsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_parts is invalid. Received: " + tag);
        }
        // Two variants: default and land, each with its own binding class.
        case  LAYOUT_ACTIVITYPARTSDETAILS: {
          if ("layout-land/activity_parts_details_0".equals(tag)) {
            return new ActivityPartsDetailsBindingLandImpl(component, view);
          }
          if ("layout/activity_parts_details_0".equals(tag)) {
            return new ActivityPartsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_parts_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORT: {
          if ("layout/activity_report_0".equals(tag)) {
            return new ActivityReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSKETCH: {
          if ("layout/activity_sketch_0".equals(tag)) {
            return new ActivitySketchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sketch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTABLE: {
          if ("layout/activity_table_0".equals(tag)) {
            return new ActivityTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_table is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMPLATE: {
          if ("layout/activity_template_0".equals(tag)) {
            return new ActivityTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_template is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTODO: {
          if ("layout/activity_todo_0".equals(tag)) {
            return new ActivityTodoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_todo is invalid. Received: " + tag);
        }
        // The dialog layouts from here to LAYOUT_DIALOGTEXT each have a single default variant, so
        // each case tests one tag string and otherwise throws.
        case  LAYOUT_DIALOGCREATEBRIEFCASE: {
          if ("layout/dialog_create_briefcase_0".equals(tag)) {
            return new DialogCreateBriefcaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_create_briefcase is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCREATEDOCUMENT: {
          if ("layout/dialog_create_document_0".equals(tag)) {
            return new DialogCreateDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_create_document is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDATETIME: {
          if ("layout/dialog_date_time_0".equals(tag)) {
            return new DialogDateTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_date_time is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSKETCH: {
          if ("layout/dialog_sketch_0".equals(tag)) {
            return new DialogSketchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sketch is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTEXT: {
          if ("layout/dialog_text_0".equals(tag)) {
            return new DialogTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_text is invalid. Received: " + tag);
        }
        // Fragment cases follow the same one-tag pattern, except fragment_sketch_drawing, which
        // also has a landscape variant.
        case  LAYOUT_FRAGMENTADDRESS: {
          if ("layout/fragment_address_0".equals(tag)) {
            return new FragmentAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADMINACTIONS: {
          if ("layout/fragment_admin_actions_0".equals(tag)) {
            return new FragmentAdminActionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_admin_actions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADMINERRORS: {
          if ("layout/fragment_admin_errors_0".equals(tag)) {
            return new FragmentAdminErrorsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_admin_errors is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADMINTABLES: {
          if ("layout/fragment_admin_tables_0".equals(tag)) {
            return new FragmentAdminTablesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_admin_tables is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBRIEFCASEADDRESSES: {
          if ("layout/fragment_briefcase_addresses_0".equals(tag)) {
            return new FragmentBriefcaseAddressesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_briefcase_addresses is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBRIEFCASEDOCUMENTS: {
          if ("layout/fragment_briefcase_documents_0".equals(tag)) {
            return new FragmentBriefcaseDocumentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_briefcase_documents is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBRIEFCASES: {
          if ("layout/fragment_briefcases_0".equals(tag)) {
            return new FragmentBriefcasesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_briefcases is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLIENTS: {
          if ("layout/fragment_clients_0".equals(tag)) {
            return new FragmentClientsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_clients is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORY: {
          if ("layout/fragment_history_0".equals(tag)) {
            return new FragmentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORYCATEGORIES: {
          if ("layout/fragment_history_categories_0".equals(tag)) {
            return new FragmentHistoryCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history_categories is invalid. Received: " + tag);
        }
        // Default and land variants. A tag from any other folder throws rather than returning the
        // default binding.
        case  LAYOUT_FRAGMENTSKETCHDRAWING: {
          if ("layout/fragment_sketch_drawing_0".equals(tag)) {
            return new FragmentSketchDrawingBindingImpl(component, view);
          }
          if ("layout-land/fragment_sketch_drawing_0".equals(tag)) {
            return new FragmentSketchDrawingBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sketch_drawing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSKETCHTEXT: {
          if ("layout/fragment_sketch_text_0".equals(tag)) {
            return new FragmentSketchTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sketch_text is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEMPLATES: {
          if ("layout/fragment_templates_0".equals(tag)) {
            return new FragmentTemplatesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_templates is invalid. Received: " + tag);
        }
        // The two list item layouts, item_parts_grid and item_parts_list, each have only a default
        // variant, so the same tag string is tested for every row view inflated from them.
        case  LAYOUT_ITEMPARTSGRID: {
          if ("layout/item_parts_grid_0".equals(tag)) {
            return new ItemPartsGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_parts_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPARTSLIST: {
          if ("layout/item_parts_list_0".equals(tag)) {
            return new ItemPartsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_parts_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup above gave 0, that is, for resource IDs this app's table does
    // not list.
    return null;
  }

  /**
   * Overload for layouts whose content has several root views, given as an array. It applies the
   * same ID lookup and tag check as the single-view version, but it reads only the first view's
   * tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked for a tag. The other views in the array are not read by this
      // method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view version, a known layout whose first root has no tag throws instead
        // of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases. After the tag check, every input, known or not, ends at the
      // return null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a tag string such as "layout-land/activity_cart_0" to the R.layout ID of its layout. It
   * returns 0 when the tag is null or not in the table, which is the same value SparseIntArray
   * uses for a missing key.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before the map is touched. It gets the same result as an
    // unknown tag.
    if (tag == null) {
      return 0;
    }
    // The first call here initializes InnerLayoutIdLookup and fills its map. Several tags share
    // one value, for example all four activity_briefcase tags give R.layout.activity_briefcase, so
    // this method cannot recover which variant a tag named.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so an unknown tag gives 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable ID from InnerBrLookup, for example 6 gives "viewModel".
   * An ID outside 0 to 6 gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers that must also be consulted. Layouts or variable IDs not covered by
   * this class can then be resolved by the base adapters mapper from the data binding library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new dependency mapper instance is built on every call. No instance is cached in this
    // class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse of the tag tests in getDataBinder. Each tag string accepted there appears here mapped
   * to its layout's resource ID. The nested class keeps this map out of DataBinderMapperImpl's own
   * static initializer, so it is filled only when getLayoutId first reads it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 50 tag strings, one for each layout variant, against 39 distinct layouts. The extra 11
     * come from the land and sw600dp variants listed below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(50);

    static {
      sKeys.put("layout/activity_admin_0", be.jaltetec.reparrot.R.layout.activity_admin);
      sKeys.put("layout/activity_approval_0", be.jaltetec.reparrot.R.layout.activity_approval);
      sKeys.put("layout/activity_attachment_0", be.jaltetec.reparrot.R.layout.activity_attachment);
      // Four keys on the next lines map to the same value, because every variant of
      // activity_briefcase shares one R.layout ID. The same is true of the activity_cart,
      // activity_document_dashboard, activity_history, activity_parts_details and
      // fragment_sketch_drawing variants.
      sKeys.put("layout-land/activity_briefcase_0", be.jaltetec.reparrot.R.layout.activity_briefcase);
      sKeys.put("layout-sw600dp-land/activity_briefcase_0", be.jaltetec.reparrot.R.layout.activity_briefcase);
      sKeys.put("layout/activity_briefcase_0", be.jaltetec.reparrot.R.layout.activity_briefcase);
      sKeys.put("layout-sw600dp/activity_briefcase_0", be.jaltetec.reparrot.R.layout.activity_briefcase);
      sKeys.put("layout/activity_briefcase_dashboard_0", be.jaltetec.reparrot.R.layout.activity_briefcase_dashboard);
      sKeys.put("layout-sw600dp-land/activity_cart_0", be.jaltetec.reparrot.R.layout.activity_cart);
      sKeys.put("layout/activity_cart_0", be.jaltetec.reparrot.R.layout.activity_cart);
      sKeys.put("layout-land/activity_cart_0", be.jaltetec.reparrot.R.layout.activity_cart);
      sKeys.put("layout-sw600dp/activity_cart_0", be.jaltetec.reparrot.R.layout.activity_cart);
      sKeys.put("layout/activity_client_0", be.jaltetec.reparrot.R.layout.activity_client);
      sKeys.put("layout/activity_document_dashboard_0", be.jaltetec.reparrot.R.layout.activity_document_dashboard);
      sKeys.put("layout-land/activity_document_dashboard_0", be.jaltetec.reparrot.R.layout.activity_document_dashboard);
      sKeys.put("layout/activity_document_parts_0", be.jaltetec.reparrot.R.layout.activity_document_parts);
      sKeys.put("layout-land/activity_history_0", be.jaltetec.reparrot.R.layout.activity_history);
      sKeys.put("layout-sw600dp/activity_history_0", be.jaltetec.reparrot.R.layout.activity_history);
      sKeys.put("layout/activity_history_0", be.jaltetec.reparrot.R.layout.activity_history);
      sKeys.put("layout/activity_login_0", be.jaltetec.reparrot.R.layout.activity_login);
      sKeys.put("layout/activity_overview_0", be.jaltetec.reparrot.R.layout.activity_overview);
      sKeys.put("layout/activity_parts_0", be.jaltetec.reparrot.R.layout.activity_parts);
      sKeys.put("layout-land/activity_parts_details_0", be.jaltetec.reparrot.R.layout.activity_parts_details);
      sKeys.put("layout/activity_parts_details_0", be.jaltetec.reparrot.R.layout.activity_parts_details);
      sKeys.put("layout/activity_report_0", be.jaltetec.reparrot.R.layout.activity_report);
      sKeys.put("layout/activity_sketch_0", be.jaltetec.reparrot.R.layout.activity_sketch);
      sKeys.put("layout/activity_table_0", be.jaltetec.reparrot.R.layout.activity_table);
      sKeys.put("layout/activity_template_0", be.jaltetec.reparrot.R.layout.activity_template);
      sKeys.put("layout/activity_todo_0", be.jaltetec.reparrot.R.layout.activity_todo);
      sKeys.put("layout/dialog_create_briefcase_0", be.jaltetec.reparrot.R.layout.dialog_create_briefcase);
      sKeys.put("layout/dialog_create_document_0", be.jaltetec.reparrot.R.layout.dialog_create_document);
      sKeys.put("layout/dialog_date_time_0", be.jaltetec.reparrot.R.layout.dialog_date_time);
      sKeys.put("layout/dialog_sketch_0", be.jaltetec.reparrot.R.layout.dialog_sketch);
      sKeys.put("layout/dialog_text_0", be.jaltetec.reparrot.R.layout.dialog_text);
      sKeys.put("layout/fragment_address_0", be.jaltetec.reparrot.R.layout.fragment_address);
      sKeys.put("layout/fragment_admin_actions_0", be.jaltetec.reparrot.R.layout.fragment_admin_actions);
      sKeys.put("layout/fragment_admin_errors_0", be.jaltetec.reparrot.R.layout.fragment_admin_errors);
      sKeys.put("layout/fragment_admin_tables_0", be.jaltetec.reparrot.R.layout.fragment_admin_tables);
      sKeys.put("layout/fragment_briefcase_addresses_0", be.jaltetec.reparrot.R.layout.fragment_briefcase_addresses);
      sKeys.put("layout/fragment_briefcase_documents_0", be.jaltetec.reparrot.R.layout.fragment_briefcase_documents);
      sKeys.put("layout/fragment_briefcases_0", be.jaltetec.reparrot.R.layout.fragment_briefcases);
      sKeys.put("layout/fragment_clients_0", be.jaltetec.reparrot.R.layout.fragment_clients);
      sKeys.put("layout/fragment_history_0", be.jaltetec.reparrot.R.layout.fragment_history);
      sKeys.put("layout/fragment_history_categories_0", be.jaltetec.reparrot.R.layout.fragment_history_categories);
      sKeys.put("layout/fragment_sketch_drawing_0", be.jaltetec.reparrot.R.layout.fragment_sketch_drawing);
      sKeys.put("layout-land/fragment_sketch_drawing_0", be.jaltetec.reparrot.R.layout.fragment_sketch_drawing);
      sKeys.put("layout/fragment_sketch_text_0", be.jaltetec.reparrot.R.layout.fragment_sketch_text);
      sKeys.put("layout/fragment_templates_0", be.jaltetec.reparrot.R.layout.fragment_templates);
      sKeys.put("layout/item_parts_grid_0", be.jaltetec.reparrot.R.layout.item_parts_grid);
      // The strings here must match the literals in getDataBinder exactly. A tag listed in only
      // one of the two places would resolve in one direction but not in the other.
      sKeys.put("layout/item_parts_list_0", be.jaltetec.reparrot.R.layout.item_parts_list);
    }
  }

  /**
   * Maps binding variable IDs to names for convertBrIdToString. The keys run from 0 to 6 with no
   * gaps, so any other ID reads back as null.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 7 equals the number of entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // ID 0 is named "_all", set apart from the six named variables at IDs 1 to 6.
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "check");
      sKeys.put(3, "handler");
      sKeys.put(4, "manager");
      sKeys.put(5, "part");
      // The highest ID, 6, is "viewModel". The names run in alphabetical order from ID 1, so a new
      // variable placed between them would change the IDs of the names after it.
      sKeys.put(6, "viewModel");
    }
  }
}
