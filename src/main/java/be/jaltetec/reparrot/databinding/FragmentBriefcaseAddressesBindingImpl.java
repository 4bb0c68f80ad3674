/*
 * Binds a scrolling form that shows an invoice address and a delivery address to a
 * ClientViewModel, in both directions. The constructor finds every view through mapBindings,
 * clears the views' tags and calls invalidateAll. invalidateAll sets flag 0x8, so the first
 * executeBindings pass reads everything and attaches the edit listeners. Later, setViewModel and
 * changes to the two observed MutableLiveData<Address> holders set bits in mDirtyFlags;
 * executeBindings takes and clears those bits, then pushes the editable state and the address
 * fields into the views. User edits come back through the InverseBindingListener fields, and each
 * one writes a single property onto the current Address object held by the view model.
 */
package be.jaltetec.reparrot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import be.jaltetec.reparrot.R;
import be.jaltetec.reparrot.client.ClientViewModel;

/**
 * Owns the views that the parent binding does not expose, the dirty-flag bookkeeping and one
 * inverse listener per editable address property. Every read or write of mDirtyFlags happens
 * inside synchronized(this), so flags set from listeners and flags consumed by executeBindings
 * never interleave halfway. The parent constructor receives the views it declares as fields, such
 * as aetDelivery, the country pickers, the groups and the VAT registration inputs; this class
 * keeps the rest.
 */
public class FragmentBriefcaseAddressesBindingImpl extends FragmentBriefcaseAddressesBinding  {

    /**
     * Null means the layout has no included layouts for mapBindings to resolve, so every slot in
     * the bindings array is a plain view in this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array slots for views that carry no binding expression.
     * mapBindings fills slots 0 to 22 from the views' binding tags and slots 23 to 45 through this
     * map, which is why the array size passed to mapBindings is 46.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers entered here must match the casts in the private constructor. For
        // example, R.id.pbAddresses goes to slot 45, and the constructor casts bindings[45] to a
        // ProgressBar for the parent. A mismatch would give a ClassCastException or the wrong
        // view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvInvoiceTitle, 23);
        sViewsWithIds.put(R.id.tvDeliveryTitle, 24);
        sViewsWithIds.put(R.id.tilInvoiceName, 25);
        sViewsWithIds.put(R.id.tilDeliveryName, 26);
        sViewsWithIds.put(R.id.tilInvoiceStreet, 27);
        sViewsWithIds.put(R.id.tilInvoiceHouse, 28);
        sViewsWithIds.put(R.id.tilDeliveryStreet, 29);
        sViewsWithIds.put(R.id.tilDeliveryHouse, 30);
        sViewsWithIds.put(R.id.tilInvoicePhone, 31);
        sViewsWithIds.put(R.id.tilInvoiceCellphone, 32);
        sViewsWithIds.put(R.id.tilDeliveryPhone, 33);
        sViewsWithIds.put(R.id.tilDeliveryCellphone, 34);
        sViewsWithIds.put(R.id.tilInvoiceMail, 35);
        sViewsWithIds.put(R.id.tilDeliveryMail, 36);
        sViewsWithIds.put(R.id.tilInvoiceLanguage, 37);
        sViewsWithIds.put(R.id.tilDeliveryLanguage, 38);
        sViewsWithIds.put(R.id.tilInvoiceVatRate, 39);
        sViewsWithIds.put(R.id.tilInvoiceVatRegistrationNumber, 40);
        sViewsWithIds.put(R.id.tilDeliveryRate, 41);
        sViewsWithIds.put(R.id.tilDeliveryVatRegistrationNumber, 42);
        // The two constraint Groups take slots 43 and 44, and the parent constructor receives them
        // as bindings[44] first and then bindings[43], so the argument order, not the slot order,
        // decides which parent field each group fills.
        sViewsWithIds.put(R.id.gInvoice, 43);
        sViewsWithIds.put(R.id.gDelivery, 44);
        sViewsWithIds.put(R.id.pbAddresses, 45);
    }
    // views
    private final android.widget.ScrollView mboundView0;
    /**
     * The TextInputEditText fields below hold views from tagged slots 1 to 22 that the parent does
     * not declare. The constructor assigns each field and clears its tag. executeBindings then
     * enables or disables every one of them, and fills and watches most of them.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText etInvoiceNameTop;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText etInvoiceMobile;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText etDeliveryTelephone;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText etDeliveryMobile;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText etInvoiceEmail;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText etDeliveryEmail;
    /**
     * etSpare15 and etSpare17 only follow the editable flag: executeBindings never sets their text
     * and no listener reads them back.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText etSpare15;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText etSpare17;
    /**
     * The two VAT rate fields receive text from getVatRateAsString on their Address, but no
     * listener is attached to them, so typing in them changes only the view and not the model.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText etInvoiceVatRate;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText etDeliveryVatRate;
    /**
     * etInvoiceName and etInvoiceNameTop both display getName of the invoice address, and each has
     * its own listener calling setName, so an edit in either one replaces the name held by the
     * model.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText etInvoiceName;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText etInvoiceStreet;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText etInvoiceNumber;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText etDeliveryStreet;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText etDeliveryNumber;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText etInvoiceTelephone;
    // Inverse Binding Event Handlers
    private InverseBindingListener aetDeliverycityAttrChanged = new InverseBindingListener() {
        // Runs when the delivery AddressEditText reports a city change through the listener that
        // setCityListener attached in the first binding pass. It reads the city from the view
        // first, then walks view model, LiveData holder and current Address, and stops silently at
        // the first null link, so the edit stays in the view but never reaches a model. It mutates
        // the Address in place and never calls setValue, so the LiveData does not publish a new
        // value and this binding is not marked dirty by the edit.
        @Override
        public void onChange() {
            // Inverse of vm.getDeliveryAddress().getCity()
            java.lang.String aetDeliverycityGet = aetDelivery.getCity();
            // vm
            ClientViewModel vm = mViewModel;
            // vm.getDeliveryAddress()
            androidx.lifecycle.MutableLiveData<be.jaltetec.kraken.objects.addresses.Address> vmDeliveryAddress = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getDeliveryAddress().getValue()
            be.jaltetec.kraken.objects.addresses.Address vmDeliveryAddressGet = null;
            // vm.getDeliveryAddress() != null
            boolean vmDeliveryAddressJavaLangObjectNull = false;



            // mViewModel is copied once into vm, so the null check and the later
            // getDeliveryAddress call refer to the same object even if setViewModel runs in
            // between.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmDeliveryAddress = vm.getDeliveryAddress();

                vmDeliveryAddressJavaLangObjectNull = (vmDeliveryAddress) != (null);
                if (vmDeliveryAddressJavaLangObjectNull) {


                    vmDeliveryAddressGet = vmDeliveryAddress.getValue();

                    if ((vmDeliveryAddressGet) != (null)) {
                        // The cast is a no-op on a String. The value written is exactly what
                        // getCity returned, including null if the view returns null.
                        vmDeliveryAddressGet.setCity(((java.lang.String) (aetDeliverycityGet)));
                    }
                }
            }
        }
    };
    private InverseBindingListener aetDeliverypostalCodeAttrChanged = new InverseBindingListener() {
        // Same walk as the delivery city listener, but the view's postal code goes to
        // setPostalCode on the delivery Address. It is attached through setPostalCodeListener, so
        // it fires independently of the city listener on the same view.
        @Override
        public void onChange() {
            // Inverse of vm.getDeliveryAddress().getPostalCode()
            java.lang.String aetDeliverypostalCodeGet = aetDelivery.getPostalCode();
            // vm
            ClientViewModel vm = mViewModel;
            // vm.getDeliveryAddress()
            androidx.lifecycle.MutableLiveData<be.jaltetec.kraken.objects.addresses.Address> vmDeliveryAddress = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getDeliveryAddress().getValue()
            be.jaltetec.kraken.objects.addresses.Address vmDeliveryAddressGet = null;
            // vm.getDeliveryAddress() != null
            boolean vmDeliveryAddressJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmDeliveryAddress = vm.getDeliveryAddress();

                vmDeliveryAddressJavaLangObjectNull = (vmDeliveryAddress) != (null);
                if (vmDeliveryAddressJavaLangObjectNull) {


                    vmDeliveryAddressGet = vmDeliveryAddress.getValue();

                    if ((vmDeliveryAddressGet) != (null)) {
                        // Writes onto whatever Address getValue returns at the moment of the edit.
                        // If the view model has since posted a different Address, the new one
                        // receives the postal code and the old one is left unchanged.
                        vmDeliveryAddressGet.setPostalCode(((java.lang.String) (aetDeliverypostalCodeGet)));
                    }
                }
            }
        }
    };
    private InverseBindingListener aetInvoicecityAttrChanged = new InverseBindingListener() {
        // Mirror of the delivery city listener for aetInvoice: the city goes to setCity on the
        // Address held by getInvoiceAddress, and any null along vm, holder or value drops the
        // edit.
        @Override
        public void onChange() {
            // Inverse of vm.getInvoiceAddress().getCity()
            java.lang.String aetInvoicecityGet = aetInvoice.getCity();
            // vm
            ClientViewModel vm = mViewModel;
            // vm.getInvoiceAddress()
            androidx.lifecycle.MutableLiveData<be.jaltetec.kraken.objects.addresses.Address> vmInvoiceAddress = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getInvoiceAddress().getValue()
            be.jaltetec.kraken.objects.addresses.Address vmInvoiceAddressGet = null;
            // vm.getInvoiceAddress() != null
            boolean vmInvoiceAddressJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmInvoiceAddress = vm.getInvoiceAddress();

                vmInvoiceAddressJavaLangObjectNull = (vmInvoiceAddress) != (null);
                if (vmInvoiceAddressJavaLangObjectNull) {


                    vmInvoiceAddressGet = vmInvoiceAddress.getValue();

                    if ((vmInvoiceAddressGet) != (null)) {
                        // Only the invoice Address is touched here. The delivery address keeps its
                        // own city even when both views show the same text.
                        vmInvoiceAddressGet.setCity(((java.lang.String) (aetInvoicecityGet)));
                    }
                }
            }
        }
    };
    private InverseBindingListener aetInvoicepostalCodeAttrChanged = new InverseBindingListener() {
        // Carries the postal code of aetInvoice into the invoice Address. It has the same null
        // handling and in-place mutation as the other listeners.
        @Override
        public void onChange() {
            // Inverse of vm.getInvoiceAddress().getPostalCode()
            java.lang.String aetInvoicepostalCodeGet = aetInvoice.getPostalCode();
            // vm
            ClientViewModel vm = mViewModel;
            // vm.getInvoiceAddress()
            androidx.lifecycle.MutableLiveData<be.jaltetec.kraken.objects.addresses.Address> vmInvoiceAddress = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getInvoiceAddress().getValue()
            be.jaltetec.kraken.objects.addresses.Address vmInvoiceAddressGet = null;
            // vm.getInvoiceAddress() != null
            boolean vmInvoiceAddressJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmInvoiceAddress = vm.getInvoiceAddress();

                vmInvoiceAddressJavaLangObjectNull = (vmInvoiceAddress) != (null);
                if (vmInvoiceAddressJavaLangObjectNull) {


                    vmInvoiceAddressGet = vmInvoiceAddress.getValue();

                    if ((vmInvoiceAddressGet) != (null)) {
                        vmInvoiceAddressGet.setPostalCode(((java.lang.String) (aetInvoicepostalCodeGet)));
                    }
                }
            }
        }
    };
    private InverseBindingListener etInvoiceNameTopAttrChanged = new InverseBindingListener() {
        // Fires on each text change of etInvoiceNameTop. getTextString gives the view's current
        // text as a String, and that text becomes the invoice Address name. Because etInvoiceName
        // writes the same property, the last field edited decides the stored name.
        @Override
        public void onChange() {
            // Inverse of vm.getInvoiceAddress().getName()
            java.lang.String etInvoiceNameTopGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInvoiceNameTop);
            // vm.getInvoiceAddress()
            androidx.lifecycle.MutableLiveData<be.jaltetec.kraken.objects.addresses.Address> vmInvoiceAddress = null;
            // vm
            ClientViewModel vm = mViewModel;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getInvoiceAddress().getValue()
            be.jaltetec.kraken.objects.addresses.Address vmInvoiceAddressGet = null;
            // vm.getInvoiceAddress() != null
            boolean vmInvoiceAddressJavaLangObjectNull = false;



            // A null view model, for example before setViewModel is called, makes every listener a
            // no-op, so edits made then are lost from the model.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmInvoiceAddress = vm.getInvoiceAddress();

                vmInvoiceAddressJavaLangObjectNull = (vmInvoiceAddress) != (null);
                if (vmInvoiceAddressJavaLangObjectNull) {


                    vmInvoiceAddressGet = vmInvoiceAddress.getValue();

                    if ((vmInvoiceAddressGet) != (null)) {
                        // The top name field and the second name field are not synchronised with
                        // each other directly. The other one only shows the new name after the
                        // invoice LiveData changes or the binding is invalidated, because this
                        // write does not mark anything dirty.
                        vmInvoiceAddressGet.setName(((java.lang.String) (etInvoiceNameTopGet)));
                    }
                }
            }
        }
    };
    private InverseBindingListener etInvoiceMobileAttrChanged = new InverseBindingListener() {
        // Copies the text of etInvoiceMobile into setMobile of the invoice Address on every
        // change, following the same vm, holder and value null checks.
        @Override
        public void onChange() {
            // Inverse of vm.getInvoiceAddress().getMobile()
            java.lang.String etInvoiceMobileGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInvoiceMobile);
            // vm.getInvoiceAddress()
            androidx.lifecycle.MutableLiveData<be.jaltetec.kraken.objects.addresses.Address> vmInvoiceAddress = null;
            // vm
            ClientViewModel vm = mViewModel;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getInvoiceAddress().getValue()
            be.jaltetec.kraken.objects.addresses.Address vmInvoiceAddressGet = null;
            // vm.getInvoiceAddress() != null
            boolean vmInvoiceAddressJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmInvoiceAddress = vm.getInvoiceAddress();

                vmInvoiceAddressJavaLangObjectNull = (vmInvoiceAddress) != (null);
                if (vmInvoiceAddressJavaLangObjectNull) {


                    vmInvoiceAddressGet = vmInvoiceAddress.getValue();

                    if ((vmInvoiceAddressGet) != (null)) {
                        vmInvoiceAddressGet.setMobile(((java.lang.String) (etInvoiceMobileGet)));
                    }
                }
            }
        }
    };
    private InverseBindingListener etDeliveryTelephoneAttrChanged = new InverseBindingListener() {
        // Copies the text of etDeliveryTelephone into setTelephone of the delivery Address. A
        // missing view model, holder or value drops the edit.
        @Override
        public void onChange() {
            // Inverse of vm.getDeliveryAddress().getTelephone()
            java.lang.String etDeliveryTelephoneGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDeliveryTelephone);
            // vm
            ClientViewModel vm = mViewModel;
            // vm.getDeliveryAddress()
            androidx.lifecycle.MutableLiveData<be.jaltetec.kraken.objects.addresses.Address> vmDeliveryAddress = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getDeliveryAddress().getValue()
            be.jaltetec.kraken.objects.addresses.Address vmDeliveryAddressGet = null;
            // vm.getDeliveryAddress() != null
            boolean vmDeliveryAddressJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmDeliveryAddress = vm.getDeliveryAddress();

                vmDeliveryAddressJavaLangObjectNull = (vmDeliveryAddress) != (null);
                if (vmDeliveryAddressJavaLangObjectNull) {


                    vmDeliveryAddressGet = vmDeliveryAddress.getValue();

                    if ((vmDeliveryAddressGet) != (null)) {
                        vmDeliveryAddressGet.setTelephone(((java.lang.String) (etDeliveryTelephoneGet)));
                    }
                }
            }
        }
    };
    private InverseBindingListener etDeliveryMobileAttrChanged = new InverseBindingListener() {
        // Copies the text of etDeliveryMobile into setMobile of the delivery Address, with the
        // same null handling.
        @Override
        public void onChange() {
            // Inverse of vm.getDeliveryAddress().getMobile()
            java.lang.String etDeliveryMobileGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDeliveryMobile);
            // vm
            ClientViewModel vm = mViewModel;
            // vm.getDeliveryAddress()
            androidx.lifecycle.MutableLiveData<be.jaltetec.kraken.objects.addresses.Address> vmDeliveryAddress = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getDeliveryAddress().getValue()
            be.jaltetec.kraken.objects.addresses.Address vmDeliveryAddressGet = null;
            // vm.getDeliveryAddress() != null
            boolean vmDeliveryAddressJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmDeliveryAddress = vm.getDeliveryAddress();

                vmDeliveryAddressJavaLangObjectNull = (vmDeliveryAddress) != (null);
                if (vmDeliveryAddressJavaLangObjectNull) {


                    vmDeliveryAddressGet = vmDeliveryAddress.getValue();

                    if ((vmDeliveryAddressGet) != (null)) {
                        vmDeliveryAddressGet.setMobile(((java.lang.String) (etDeliveryMobileGet)));
                    }
                }
            }
        }
    };
    private InverseBindingListener etInvoiceEmailAttrChanged = new InverseBindingListener() {
        // Copies the text of etInvoiceEmail into setEmail of the invoice Address. The text is
        // stored as typed, and this listener checks nothing about its format.
        @Override
        public void onChange() {
            // Inverse of vm.getInvoiceAddress().getEmail()
            java.lang.String etInvoiceEmailGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInvoiceEmail);
            // vm.getInvoiceAddress()
            androidx.lifecycle.MutableLiveData<be.jaltetec.kraken.objects.addresses.Address> vmInvoiceAddress = null;
            // vm
            ClientViewModel vm = mViewModel;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getInvoiceAddress().getValue()
            be.jaltetec.kraken.objects.addresses.Address vmInvoiceAddressGet = null;
            // vm.getInvoiceAddress() != null
            boolean vmInvoiceAddressJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmInvoiceAddress = vm.getInvoiceAddress();

                vmInvoiceAddressJavaLangObjectNull = (vmInvoiceAddress) != (null);
                if (vmInvoiceAddressJavaLangObjectNull) {


                    vmInvoiceAddressGet = vmInvoiceAddress.getValue();

                    if ((vmInvoiceAddressGet) != (null)) {
                        vmInvoiceAddressGet.setEmail(((java.lang.String) (etInvoiceEmailGet)));
                    }
                }
            }
        }
    };
    private InverseBindingListener etDeliveryEmailAttrChanged = new InverseBindingListener() {
        // Copies the text of etDeliveryEmail into setEmail of the delivery Address, stored as
        // typed, with the same null handling.
        @Override
        public void onChange() {
            // Inverse of vm.getDeliveryAddress().getEmail()
            java.lang.String etDeliveryEmailGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDeliveryEmail);
            // vm
            ClientViewModel vm = mViewModel;
            // vm.getDeliveryAddress()
            androidx.lifecycle.MutableLiveData<be.jaltetec.kraken.objects.addresses.Address> vmDeliveryAddress = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getDeliveryAddress().getValue()
            be.jaltetec.kraken.objects.addresses.Address vmDeliveryAddressGet = null;
            // vm.getDeliveryAddress() != null
            boolean vmDeliveryAddressJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmDeliveryAddress = vm.getDeliveryAddress();

                vmDeliveryAddressJavaLangObjectNull = (vmDeliveryAddress) != (null);
                if (vmDeliveryAddressJavaLangObjectNull) {


                    vmDeliveryAddressGet = vmDeliveryAddress.getValue();

                    if ((vmDeliveryAddressGet) != (null)) {
                        vmDeliveryAddressGet.setEmail(((java.lang.String) (etDeliveryEmailGet)));
                    }
                }
            }
        }
    };
    private InverseBindingListener etInvoiceNameAttrChanged = new InverseBindingListener() {
        // Second writer of the invoice name: the text of etInvoiceName goes to setName of the
        // invoice Address, the same property the top name field writes.
        @Override
        public void onChange() {
            // Inverse of vm.getInvoiceAddress().getName()
            java.lang.String etInvoiceNameGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInvoiceName);
            // vm.getInvoiceAddress()
            androidx.lifecycle.MutableLiveData<be.jaltetec.kraken.objects.addresses.Address> vmInvoiceAddress = null;
            // vm
            ClientViewModel vm = mViewModel;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getInvoiceAddress().getValue()
            be.jaltetec.kraken.objects.addresses.Address vmInvoiceAddressGet = null;
            // vm.getInvoiceAddress() != null
            boolean vmInvoiceAddressJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmInvoiceAddress = vm.getInvoiceAddress();

                vmInvoiceAddressJavaLangObjectNull = (vmInvoiceAddress) != (null);
                if (vmInvoiceAddressJavaLangObjectNull) {


                    vmInvoiceAddressGet = vmInvoiceAddress.getValue();

                    if ((vmInvoiceAddressGet) != (null)) {
                        vmInvoiceAddressGet.setName(((java.lang.String) (etInvoiceNameGet)));
                    }
                }
            }
        }
    };
    private InverseBindingListener etInvoiceStreetAttrChanged = new InverseBindingListener() {
        // Copies the text of etInvoiceStreet into setStreet of the invoice Address.
        @Override
        public void onChange() {
            // Inverse of vm.getInvoiceAddress().getStreet()
            java.lang.String etInvoiceStreetGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInvoiceStreet);
            // vm.getInvoiceAddress()
            androidx.lifecycle.MutableLiveData<be.jaltetec.kraken.objects.addresses.Address> vmInvoiceAddress = null;
            // vm
            ClientViewModel vm = mViewModel;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getInvoiceAddress().getValue()
            be.jaltetec.kraken.objects.addresses.Address vmInvoiceAddressGet = null;
            // vm.getInvoiceAddress() != null
            boolean vmInvoiceAddressJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmInvoiceAddress = vm.getInvoiceAddress();

                vmInvoiceAddressJavaLangObjectNull = (vmInvoiceAddress) != (null);
                if (vmInvoiceAddressJavaLangObjectNull) {


                    vmInvoiceAddressGet = vmInvoiceAddress.getValue();

                    if ((vmInvoiceAddressGet) != (null)) {
                        vmInvoiceAddressGet.setStreet(((java.lang.String) (etInvoiceStreetGet)));
                    }
                }
            }
        }
    };
    private InverseBindingListener etInvoiceNumberAttrChanged = new InverseBindingListener() {
        // Copies the text of etInvoiceNumber into setNumber of the invoice Address. The value
        // stays a String, so entries like 12A pass through unchanged.
        @Override
        public void onChange() {
            // Inverse of vm.getInvoiceAddress().getNumber()
            java.lang.String etInvoiceNumberGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInvoiceNumber);
            // vm.getInvoiceAddress()
            androidx.lifecycle.MutableLiveData<be.jaltetec.kraken.objects.addresses.Address> vmInvoiceAddress = null;
            // vm
            ClientViewModel vm = mViewModel;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getInvoiceAddress().getValue()
            be.jaltetec.kraken.objects.addresses.Address vmInvoiceAddressGet = null;
            // vm.getInvoiceAddress() != null
            boolean vmInvoiceAddressJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmInvoiceAddress = vm.getInvoiceAddress();

                vmInvoiceAddressJavaLangObjectNull = (vmInvoiceAddress) != (null);
                if (vmInvoiceAddressJavaLangObjectNull) {


                    vmInvoiceAddressGet = vmInvoiceAddress.getValue();

                    if ((vmInvoiceAddressGet) != (null)) {
                        vmInvoiceAddressGet.setNumber(((java.lang.String) (etInvoiceNumberGet)));
                    }
                }
            }
        }
    };
    private InverseBindingListener etDeliveryStreetAttrChanged = new InverseBindingListener() {
        // Copies the text of etDeliveryStreet into setStreet of the delivery Address.
        @Override
        public void onChange() {
            // Inverse of vm.getDeliveryAddress().getStreet()
            java.lang.String etDeliveryStreetGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDeliveryStreet);
            // vm
            ClientViewModel vm = mViewModel;
            // vm.getDeliveryAddress()
            androidx.lifecycle.MutableLiveData<be.jaltetec.kraken.objects.addresses.Address> vmDeliveryAddress = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getDeliveryAddress().getValue()
            be.jaltetec.kraken.objects.addresses.Address vmDeliveryAddressGet = null;
            // vm.getDeliveryAddress() != null
            boolean vmDeliveryAddressJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmDeliveryAddress = vm.getDeliveryAddress();

                vmDeliveryAddressJavaLangObjectNull = (vmDeliveryAddress) != (null);
                if (vmDeliveryAddressJavaLangObjectNull) {


                    vmDeliveryAddressGet = vmDeliveryAddress.getValue();

                    if ((vmDeliveryAddressGet) != (null)) {
                        vmDeliveryAddressGet.setStreet(((java.lang.String) (etDeliveryStreetGet)));
                    }
                }
            }
        }
    };
    private InverseBindingListener etDeliveryNumberAttrChanged = new InverseBindingListener() {
        // Copies the text of etDeliveryNumber into setNumber of the delivery Address, kept as a
        // String.
        @Override
        public void onChange() {
            // Inverse of vm.getDeliveryAddress().getNumber()
            java.lang.String etDeliveryNumberGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDeliveryNumber);
            // vm
            ClientViewModel vm = mViewModel;
            // vm.getDeliveryAddress()
            androidx.lifecycle.MutableLiveData<be.jaltetec.kraken.objects.addresses.Address> vmDeliveryAddress = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getDeliveryAddress().getValue()
            be.jaltetec.kraken.objects.addresses.Address vmDeliveryAddressGet = null;
            // vm.getDeliveryAddress() != null
            boolean vmDeliveryAddressJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmDeliveryAddress = vm.getDeliveryAddress();

                vmDeliveryAddressJavaLangObjectNull = (vmDeliveryAddress) != (null);
                if (vmDeliveryAddressJavaLangObjectNull) {


                    vmDeliveryAddressGet = vmDeliveryAddress.getValue();

                    if ((vmDeliveryAddressGet) != (null)) {
                        vmDeliveryAddressGet.setNumber(((java.lang.String) (etDeliveryNumberGet)));
                    }
                }
            }
        }
    };
    private InverseBindingListener etInvoiceTelephoneAttrChanged = new InverseBindingListener() {
        // Copies the text of etInvoiceTelephone into setTelephone of the invoice Address.
        @Override
        public void onChange() {
            // Inverse of vm.getInvoiceAddress().getTelephone()
            java.lang.String etInvoiceTelephoneGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInvoiceTelephone);
            // vm.getInvoiceAddress()
            androidx.lifecycle.MutableLiveData<be.jaltetec.kraken.objects.addresses.Address> vmInvoiceAddress = null;
            // vm
            ClientViewModel vm = mViewModel;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getInvoiceAddress().getValue()
            be.jaltetec.kraken.objects.addresses.Address vmInvoiceAddressGet = null;
            // vm.getInvoiceAddress() != null
            boolean vmInvoiceAddressJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmInvoiceAddress = vm.getInvoiceAddress();

                vmInvoiceAddressJavaLangObjectNull = (vmInvoiceAddress) != (null);
                if (vmInvoiceAddressJavaLangObjectNull) {


                    vmInvoiceAddressGet = vmInvoiceAddress.getValue();

                    if ((vmInvoiceAddressGet) != (null)) {
                        vmInvoiceAddressGet.setTelephone(((java.lang.String) (etInvoiceTelephoneGet)));
                    }
                }
            }
        }
    };
    private InverseBindingListener tieDeliveryVatRegistrationNumberandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the parent's tieDeliveryVatRegistrationNumber view and stores its text through
        // setVat on the delivery Address. This is the registration number, not the VAT rate, which
        // has no reverse path.
        @Override
        public void onChange() {
            // Inverse of vm.getDeliveryAddress().getVat()
            java.lang.String tieDeliveryVatRegistrationNumberandroidTextGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieDeliveryVatRegistrationNumber);
            // vm
            ClientViewModel vm = mViewModel;
            // vm.getDeliveryAddress()
            androidx.lifecycle.MutableLiveData<be.jaltetec.kraken.objects.addresses.Address> vmDeliveryAddress = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getDeliveryAddress().getValue()
            be.jaltetec.kraken.objects.addresses.Address vmDeliveryAddressGet = null;
            // vm.getDeliveryAddress() != null
            boolean vmDeliveryAddressJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmDeliveryAddress = vm.getDeliveryAddress();

                vmDeliveryAddressJavaLangObjectNull = (vmDeliveryAddress) != (null);
                if (vmDeliveryAddressJavaLangObjectNull) {


                    vmDeliveryAddressGet = vmDeliveryAddress.getValue();

                    if ((vmDeliveryAddressGet) != (null)) {
                        vmDeliveryAddressGet.setVat(((java.lang.String) (tieDeliveryVatRegistrationNumberandroidTextGet)));
                    }
                }
            }
        }
    };
    private InverseBindingListener tieInvoiceVatRegistrationNumberandroidTextAttrChanged = new InverseBindingListener() {
        // Reads tieInvoiceVatRegistrationNumber and stores its text through setVat on the invoice
        // Address, with the same null checks as the other listeners.
        @Override
        public void onChange() {
            // Inverse of vm.getInvoiceAddress().getVat()
            java.lang.String tieInvoiceVatRegistrationNumberandroidTextGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieInvoiceVatRegistrationNumber);
            // vm
            ClientViewModel vm = mViewModel;
            // vm.getInvoiceAddress()
            androidx.lifecycle.MutableLiveData<be.jaltetec.kraken.objects.addresses.Address> vmInvoiceAddress = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getInvoiceAddress().getValue()
            be.jaltetec.kraken.objects.addresses.Address vmInvoiceAddressGet = null;
            // vm.getInvoiceAddress() != null
            boolean vmInvoiceAddressJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmInvoiceAddress = vm.getInvoiceAddress();

                vmInvoiceAddressJavaLangObjectNull = (vmInvoiceAddress) != (null);
                if (vmInvoiceAddressJavaLangObjectNull) {


                    vmInvoiceAddressGet = vmInvoiceAddress.getValue();

                    if ((vmInvoiceAddressGet) != (null)) {
                        vmInvoiceAddressGet.setVat(((java.lang.String) (tieInvoiceVatRegistrationNumberandroidTextGet)));
                    }
                }
            }
        }
    };

    /**
     * Entry point for inflation. mapBindings walks the root's view tree once and returns a 46-slot
     * array holding each tagged or listed view at its index, which the private constructor then
     * casts into fields.
     */
    public FragmentBriefcaseAddressesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Splits the mapped array between the parent's fields and this class's fields. Each cast
     * assumes the layout put that exact widget type at that slot.
     */
    private FragmentBriefcaseAddressesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields. It matches ids 0 and 1 used with
        // updateLiveDataRegistration and handled in onFieldChange, so adding a third observed
        // holder would need this count raised as well.
        super(bindingComponent, root, 2
            , (be.jaltetec.reparrot.utils.views.AddressEditText) bindings[8]
            , (be.jaltetec.reparrot.utils.views.AddressEditText) bindings[7]
            , (com.hbb20.CountryCodePicker) bindings[18]
            , (com.hbb20.CountryCodePicker) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[44]
            , (androidx.constraintlayout.widget.Group) bindings[43]
            , (android.widget.ProgressBar) bindings[45]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[34]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (com.google.android.material.textfield.TextInputLayout) bindings[38]
            , (com.google.android.material.textfield.TextInputLayout) bindings[36]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[33]
            , (com.google.android.material.textfield.TextInputLayout) bindings[41]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[42]
            , (com.google.android.material.textfield.TextInputLayout) bindings[32]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[37]
            , (com.google.android.material.textfield.TextInputLayout) bindings[35]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[39]
            , (com.google.android.material.textfield.TextInputLayout) bindings[40]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            );
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views, leaving the tag free for other use by the app.
        this.aetDelivery.setTag(null);
        this.aetInvoice.setTag(null);
        this.ccpDeliveryCountry.setTag(null);
        this.ccpInvoiceCountry.setTag(null);
        // Slot 0 is the layout root, a ScrollView. It is cleared like the others but never touched
        // by executeBindings.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.etInvoiceNameTop = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.etInvoiceNameTop.setTag(null);
        this.etInvoiceMobile = (com.google.android.material.textfield.TextInputEditText) bindings[10];
        this.etInvoiceMobile.setTag(null);
        this.etDeliveryTelephone = (com.google.android.material.textfield.TextInputEditText) bindings[11];
        this.etDeliveryTelephone.setTag(null);
        this.etDeliveryMobile = (com.google.android.material.textfield.TextInputEditText) bindings[12];
        this.etDeliveryMobile.setTag(null);
        this.etInvoiceEmail = (com.google.android.material.textfield.TextInputEditText) bindings[13];
        this.etInvoiceEmail.setTag(null);
        this.etDeliveryEmail = (com.google.android.material.textfield.TextInputEditText) bindings[14];
        this.etDeliveryEmail.setTag(null);
        this.etSpare15 = (com.google.android.material.textfield.TextInputEditText) bindings[15];
        this.etSpare15.setTag(null);
        this.etSpare17 = (com.google.android.material.textfield.TextInputEditText) bindings[17];
        this.etSpare17.setTag(null);
        this.etInvoiceVatRate = (com.google.android.material.textfield.TextInputEditText) bindings[19];
        this.etInvoiceVatRate.setTag(null);
        this.etDeliveryVatRate = (com.google.android.material.textfield.TextInputEditText) bindings[21];
        this.etDeliveryVatRate.setTag(null);
        this.etInvoiceName = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.etInvoiceName.setTag(null);
        this.etInvoiceStreet = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.etInvoiceStreet.setTag(null);
        this.etInvoiceNumber = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.etInvoiceNumber.setTag(null);
        this.etDeliveryStreet = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.etDeliveryStreet.setTag(null);
        this.etDeliveryNumber = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.etDeliveryNumber.setTag(null);
        this.etInvoiceTelephone = (com.google.android.material.textfield.TextInputEditText) bindings[9];
        this.etInvoiceTelephone.setTag(null);
        this.tieDeliveryVatRegistrationNumber.setTag(null);
        this.tieInvoiceVatRegistrationNumber.setTag(null);
        // Links this binding to the root view, so the binding can be found again from that view
        // through the data binding lookup helpers.
        setRootTag(root);
        // Schedules the first full pass. Without it nothing would be filled, enabled or watched
        // until some flag was set later.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with 0x8, which is fine because 0x8 passes every block
     * test in executeBindings: 0x8 & 0xf, 0x8 & 0xc, 0x8 & 0xd and 0x8 & 0xe are all nonzero, and
     * the 0x8 test itself attaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // requestRebind runs outside the lock, so the scheduling machinery never holds this
        // binding's monitor.
        requestRebind();
    }

    /**
     * Reports pending work whenever any flag bit is set, including the all-ones value the field
     * starts with before the constructor's invalidateAll lowers it to 0x8.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 6 is accepted, the same id that setViewModel announces through
     * notifyPropertyChanged. Any other id leaves the binding unchanged and returns false, so a
     * caller can tell the layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A non-ClientViewModel object passed with id 6 fails at this cast with a
        // ClassCastException instead of being ignored.
        if (6 == variableId) {
            setViewModel((ClientViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ClientViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 selects the editable block (0x4 & 0xc), the delivery block (0x4 & 0xd) and the
            // invoice block (0x4 & 0xe), but not the listener block (0x4 & 0x8 is 0). Listeners
            // need no re-attaching because they read mViewModel each time they fire.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked cast relies on id 0 only ever being registered with the
                // MutableLiveData returned by getDeliveryAddress.
                return onChangeViewModelDeliveryAddress((androidx.lifecycle.MutableLiveData<be.jaltetec.kraken.objects.addresses.Address>) object, fieldId);
            case 1 :
                return onChangeViewModelInvoiceAddress((androidx.lifecycle.MutableLiveData<be.jaltetec.kraken.objects.addresses.Address>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDeliveryAddress(androidx.lifecycle.MutableLiveData<be.jaltetec.kraken.objects.addresses.Address> ViewModelDeliveryAddress, int fieldId) {
        // A LiveData value change arrives with fieldId 0. Only then is flag 0x1 raised and true
        // returned, which makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 alone selects only the delivery block (0x1 & 0xd is 1). The editable
                    // block (0x1 & 0xc) and the invoice block (0x1 & 0xe) are skipped, so a new
                    // delivery Address does not refresh the other views.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInvoiceAddress(androidx.lifecycle.MutableLiveData<be.jaltetec.kraken.objects.addresses.Address> ViewModelInvoiceAddress, int fieldId) {
        // Same rule for the invoice holder: only fieldId 0 counts as a change.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 selects only the invoice block (0x2 & 0xe is 2), while 0x2 & 0xc and 0x2
                    // & 0xd are both 0.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags inside the lock means any change that arrives while this
        // pass runs sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        boolean viewModelEditable = false;
        // values for getViewModel().getDeliveryAddress()
        java.lang.String viewModelDeliveryAddressVat = null;
        // All values default to null or false, so when the model, a holder or its value is
        // missing, the write sections below clear the texts and disable the views instead of
        // skipping them.
        boolean viewModelJavaLangObjectNull = false;
        java.lang.String viewModelDeliveryAddressVatRateAsString = null;
        java.lang.String viewModelDeliveryAddressMobile = null;
        boolean viewModelDeliveryAddressJavaLangObjectNull = false;
        java.lang.String viewModelDeliveryAddressNumber = null;
        java.lang.String viewModelDeliveryAddressTelephone = null;
        java.lang.String viewModelDeliveryAddressPostalCode = null;
        java.lang.String viewModelDeliveryAddressEmail = null;
        androidx.lifecycle.MutableLiveData<be.jaltetec.kraken.objects.addresses.Address> viewModelDeliveryAddress = null;
        be.jaltetec.kraken.objects.addresses.Address viewModelDeliveryAddressGet = null;
        java.lang.String viewModelDeliveryAddressStreet = null;
        java.lang.String viewModelDeliveryAddressCity = null;
        // values for getViewModel().getInvoiceAddress()
        java.lang.String viewModelInvoiceAddressEmail = null;
        java.lang.String viewModelInvoiceAddressVat = null;
        java.lang.String viewModelInvoiceAddressCity = null;
        java.lang.String viewModelInvoiceAddressVatRateAsString = null;
        java.lang.String viewModelInvoiceAddressName = null;
        java.lang.String viewModelInvoiceAddressTelephone = null;
        java.lang.String viewModelInvoiceAddressStreet = null;
        java.lang.String viewModelInvoiceAddressNumber = null;
        androidx.lifecycle.MutableLiveData<be.jaltetec.kraken.objects.addresses.Address> viewModelInvoiceAddress = null;
        java.lang.String viewModelInvoiceAddressMobile = null;
        be.jaltetec.kraken.objects.addresses.Address viewModelInvoiceAddressGet = null;
        java.lang.String viewModelInvoiceAddressPostalCode = null;

        // read getViewModel()
        ClientViewModel viewModel = mViewModel;

        // 0xf is the union of every flag in use. If none of the four bits is set, no model reads
        // happen at all.
        if ((dirtyFlags & 0xfL) != 0) {



                // Editable is read only when the whole model changed (0x4) or on full invalidation
                // (0x8). An address change leaves the enabled state of the views untouched.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read getViewModel().getEditable()
                        viewModelEditable = viewModel.getEditable();
                    }
                }


                // 0xd covers a delivery value change (0x1), a new model (0x4) and full
                // invalidation (0x8).
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read getViewModel().getDeliveryAddress()
                            viewModelDeliveryAddress = viewModel.getDeliveryAddress();
                        }

                        // Registering under id 0 observes the current holder and drops the
                        // previous one. Passing null when there is no model removes the old
                        // observation, so a discarded model's holder no longer triggers rebinds.
                        updateLiveDataRegistration(0, viewModelDeliveryAddress);


                        // Reuses the generic null flag for the holder check. Only the order of
                        // assignment and test matters here.
                        viewModelJavaLangObjectNull = (viewModelDeliveryAddress) != (null);
                        if (viewModelJavaLangObjectNull) {




                            // getValue may be null while the holder exists, in which case every
                            // delivery string stays null and the delivery views are cleared.
                            viewModelDeliveryAddressGet = viewModelDeliveryAddress.getValue();

                            viewModelDeliveryAddressJavaLangObjectNull = (viewModelDeliveryAddressGet) != (null);
                            if (viewModelDeliveryAddressJavaLangObjectNull) {


                                // All delivery strings are read in one place so the write section
                                // uses a single consistent snapshot of the Address, taken at this
                                // moment.
                                viewModelDeliveryAddressVat = viewModelDeliveryAddressGet.getVat();
                                viewModelDeliveryAddressVatRateAsString = viewModelDeliveryAddressGet.getVatRateAsString();
                                viewModelDeliveryAddressMobile = viewModelDeliveryAddressGet.getMobile();
                                viewModelDeliveryAddressNumber = viewModelDeliveryAddressGet.getNumber();
                                viewModelDeliveryAddressTelephone = viewModelDeliveryAddressGet.getTelephone();
                                viewModelDeliveryAddressPostalCode = viewModelDeliveryAddressGet.getPostalCode();
                                viewModelDeliveryAddressStreet = viewModelDeliveryAddressGet.getStreet();
                                viewModelDeliveryAddressCity = viewModelDeliveryAddressGet.getCity();
                                viewModelDeliveryAddressEmail = viewModelDeliveryAddressGet.getEmail();
                            }
                        }
                }
                // 0xe covers an invoice value change (0x2), a new model (0x4) and full
                // invalidation (0x8).
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read getViewModel().getInvoiceAddress()
                            viewModelInvoiceAddress = viewModel.getInvoiceAddress();
                        }

                        // Id 1 is the invoice holder's slot; onFieldChange routes its callbacks to
                        // onChangeViewModelInvoiceAddress.
                        updateLiveDataRegistration(1, viewModelInvoiceAddress);


                        viewModelJavaLangObjectNull = (viewModelInvoiceAddress) != (null);
                        if (viewModelJavaLangObjectNull) {




                            viewModelInvoiceAddressGet = viewModelInvoiceAddress.getValue();

                            // The same local boolean is overwritten with the value's null check.
                            // It is consumed immediately, so the earlier holder result is no
                            // longer needed.
                            viewModelJavaLangObjectNull = (viewModelInvoiceAddressGet) != (null);
                            if (viewModelJavaLangObjectNull) {


                                // Two invoice strings feed two views each: the name goes to both
                                // name fields in the write section below.
                                viewModelInvoiceAddressEmail = viewModelInvoiceAddressGet.getEmail();
                                viewModelInvoiceAddressVat = viewModelInvoiceAddressGet.getVat();
                                viewModelInvoiceAddressCity = viewModelInvoiceAddressGet.getCity();
                                viewModelInvoiceAddressVatRateAsString = viewModelInvoiceAddressGet.getVatRateAsString();
                                viewModelInvoiceAddressName = viewModelInvoiceAddressGet.getName();
                                viewModelInvoiceAddressTelephone = viewModelInvoiceAddressGet.getTelephone();
                                viewModelInvoiceAddressStreet = viewModelInvoiceAddressGet.getStreet();
                                viewModelInvoiceAddressNumber = viewModelInvoiceAddressGet.getNumber();
                                viewModelInvoiceAddressMobile = viewModelInvoiceAddressGet.getMobile();
                                viewModelInvoiceAddressPostalCode = viewModelInvoiceAddressGet.getPostalCode();
                            }
                        }
                }
        }
        // A null model leaves viewModelEditable false, so every listed input is disabled until a
        // model with getEditable true is bound.
        if ((dirtyFlags & 0xcL) != 0) {

            this.aetDelivery.setEnabled(viewModelEditable);
            this.aetInvoice.setEnabled(viewModelEditable);
            // The country pickers are toggled through the project's setClickable adapter, not
            // setEnabled, and no country value is bound here.
            be.jaltetec.reparrot.utils.BindingAdapters.setClickable(this.ccpDeliveryCountry, viewModelEditable);
            be.jaltetec.reparrot.utils.BindingAdapters.setClickable(this.ccpInvoiceCountry, viewModelEditable);
            this.etInvoiceNameTop.setEnabled(viewModelEditable);
            this.etInvoiceMobile.setEnabled(viewModelEditable);
            this.etDeliveryTelephone.setEnabled(viewModelEditable);
            this.etDeliveryMobile.setEnabled(viewModelEditable);
            this.etInvoiceEmail.setEnabled(viewModelEditable);
            this.etDeliveryEmail.setEnabled(viewModelEditable);
            this.etSpare15.setEnabled(viewModelEditable);
            this.etSpare17.setEnabled(viewModelEditable);
            this.etInvoiceVatRate.setEnabled(viewModelEditable);
            this.etDeliveryVatRate.setEnabled(viewModelEditable);
            this.etInvoiceName.setEnabled(viewModelEditable);
            this.etInvoiceStreet.setEnabled(viewModelEditable);
            this.etInvoiceNumber.setEnabled(viewModelEditable);
            this.etDeliveryStreet.setEnabled(viewModelEditable);
            this.etDeliveryNumber.setEnabled(viewModelEditable);
            this.etInvoiceTelephone.setEnabled(viewModelEditable);
            this.tieDeliveryVatRegistrationNumber.setEnabled(viewModelEditable);
            this.tieInvoiceVatRegistrationNumber.setEnabled(viewModelEditable);
        }
        // Writes the delivery snapshot into the views. When the Address is missing, nulls are
        // written and the fields are cleared. The library's setText adapter leaves a view
        // untouched when its text already equals the value, which avoids resetting the cursor
        // while the user types.
        if ((dirtyFlags & 0xdL) != 0) {

            // City and postal code go through the AddressEditText helper functions, not through a
            // text adapter, because one view carries both values.
            be.jaltetec.reparrot.utils.views.AddressEditTextKt.setCity(this.aetDelivery, viewModelDeliveryAddressCity);
            be.jaltetec.reparrot.utils.views.AddressEditTextKt.setPostalCode(this.aetDelivery, viewModelDeliveryAddressPostalCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDeliveryTelephone, viewModelDeliveryAddressTelephone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDeliveryMobile, viewModelDeliveryAddressMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDeliveryEmail, viewModelDeliveryAddressEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDeliveryVatRate, viewModelDeliveryAddressVatRateAsString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDeliveryStreet, viewModelDeliveryAddressStreet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDeliveryNumber, viewModelDeliveryAddressNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieDeliveryVatRegistrationNumber, viewModelDeliveryAddressVat);
        }
        // Listeners are attached only on full invalidation. On the first pass this runs after the
        // delivery texts are set but before the invoice texts, which affects which listeners see
        // the initial values.
        if ((dirtyFlags & 0x8L) != 0) {

            // Each AddressEditText gets separate city and postal-code listeners, so a change to
            // one part updates only that property of its Address.
            be.jaltetec.reparrot.utils.views.AddressEditTextKt.setCityListener(this.aetDelivery, aetDeliverycityAttrChanged);
            be.jaltetec.reparrot.utils.views.AddressEditTextKt.setPostalCodeListener(this.aetDelivery, aetDeliverypostalCodeAttrChanged);
            be.jaltetec.reparrot.utils.views.AddressEditTextKt.setCityListener(this.aetInvoice, aetInvoicecityAttrChanged);
            be.jaltetec.reparrot.utils.views.AddressEditTextKt.setPostalCodeListener(this.aetInvoice, aetInvoicepostalCodeAttrChanged);
            // Only the inverse listener is supplied; the three null callbacks leave the other
            // watcher hooks unused, so each text change of the field ends in
            // etInvoiceNameTopAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInvoiceNameTop, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInvoiceNameTopAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInvoiceMobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInvoiceMobileAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDeliveryTelephone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDeliveryTelephoneAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDeliveryMobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDeliveryMobileAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInvoiceEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInvoiceEmailAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDeliveryEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDeliveryEmailAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInvoiceName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInvoiceNameAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInvoiceStreet, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInvoiceStreetAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInvoiceNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInvoiceNumberAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDeliveryStreet, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDeliveryStreetAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDeliveryNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDeliveryNumberAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInvoiceTelephone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInvoiceTelephoneAttrChanged);
            // The VAT registration watchers hook the parent's views and close the reverse path for
            // setVat on both addresses.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieDeliveryVatRegistrationNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieDeliveryVatRegistrationNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieInvoiceVatRegistrationNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieInvoiceVatRegistrationNumberandroidTextAttrChanged);
        }
        // On the first pass this runs after the watchers are attached, so each invoice text
        // actually set here fires its listener, which writes the text just shown back onto the
        // invoice Address.
        if ((dirtyFlags & 0xeL) != 0) {

            be.jaltetec.reparrot.utils.views.AddressEditTextKt.setCity(this.aetInvoice, viewModelInvoiceAddressCity);
            be.jaltetec.reparrot.utils.views.AddressEditTextKt.setPostalCode(this.aetInvoice, viewModelInvoiceAddressPostalCode);
            // The same name is pushed to both name fields here and again at the second name field
            // below, keeping the two in step whenever the invoice snapshot is rebound.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInvoiceNameTop, viewModelInvoiceAddressName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInvoiceMobile, viewModelInvoiceAddressMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInvoiceEmail, viewModelInvoiceAddressEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInvoiceVatRate, viewModelInvoiceAddressVatRateAsString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInvoiceName, viewModelInvoiceAddressName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInvoiceStreet, viewModelInvoiceAddressStreet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInvoiceNumber, viewModelInvoiceAddressNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInvoiceTelephone, viewModelInvoiceAddressTelephone);
            // The invoice VAT registration view belongs to the parent. Its value comes from
            // getVat, distinct from the rate shown in etInvoiceVatRate.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieInvoiceVatRegistrationNumber, viewModelInvoiceAddressVat);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.deliveryAddress
        flag 1 (0x2L): viewModel.invoiceAddress
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
