/*
 * A bottom-sheet order form. It binds name, email, phone and address views plus a location
 * spinner, fills the spinner from a string array, and on an order button tap checks the input and
 * hands an OrderBody to the caller's DialogInterAction. The spinner listener writes the chosen
 * location into this class's address field, which validate then reads, so the order's address is
 * the spinner text. Nothing is sent when validation fails; the user sees a field error and a toast
 * instead.
 */
package com.dramedor.gazar.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.dramedor.gazar.R;
import com.dramedor.gazar.adapter.NothingSelectedSpinnerAdapter;
import com.dramedor.gazar.model.body.OrderBody;

public class OrderDialog extends BottomSheetDialogFragment {

    Unbinder unbinder;
    @BindView(R.id.name_txt)
    EditText name_txt;
    @BindView(R.id.email_txt)
    EditText email_txt;
    @BindView(R.id.address_txt)
    EditText address_txt;
    @BindView(R.id.phone_txt)
    EditText phone_txt;
    @BindView(R.id.order_btn)
    Button order_btn;
    @BindView(R.id.register_country_spinner)
    Spinner register_country_spinner;

    /**
     * Rebuilt by each successful validate and then passed straight to onSubmit.
     */
    OrderBody request;
    String productId;
    DialogInterAction dialogInterAction;
    /**
     * Stays empty until the user picks a spinner item, and validate refuses the order while it is
     * empty.
     */
    String address = "";

    /** The framework makes the sheet again with this after a rotation or a restore. */
    public OrderDialog() {
    }

    public OrderDialog(String productId, DialogInterAction dialogInterAction){

        this.dialogInterAction = dialogInterAction;
        this.productId = productId;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_order, container, false);
        unbinder = ButterKnife.bind(this, root);

        // Makes the dialog window's background transparent, so only the inflated layout draws a
        // background.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        order_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // On failure validate has already marked the field and shown a toast, so the click
                // simply ends here.
                if(!validate()){

                    return;

                }

                dialogInterAction.onSubmit(request);

            }
        });


        // Runs after binding, because it needs register_country_spinner to be set.
        setCountrySpinnerData();


        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * Checks name, email, phone and then address, stopping at the first empty value; it marks that
     * field and shows a toast. Only emptiness is tested, not format. For example, a filled name
     * with an empty email flags email_txt and returns false without looking at phone. When all
     * four are non-empty, it builds request from the raw text values, the spinner address and
     * productId.
     */
    private boolean validate() {

        final String name, email, phone;
        // Errors from the previous attempt are cleared first, so only the field that fails now
        // stays marked.
        name_txt.setError(null);
        email_txt.setError(null);
        phone_txt.setError(null);
        address_txt.setError(null);

        name = name_txt.getText().toString();
        email = email_txt.getText().toString();
        phone = phone_txt.getText().toString();


        if (name.isEmpty()) {
            name_txt.setError(getString(R.string.enter_valid_name));
            Toast.makeText(getContext(), R.string.enter_valid_name, Toast.LENGTH_SHORT).show();
            return false;

        }
        if (email.isEmpty() ) {
            email_txt.setError(getString(R.string.enter_valid_email));
            Toast.makeText(getContext(), R.string.enter_valid_email, Toast.LENGTH_SHORT).show();
            return false;

        }

        if (phone.isEmpty()) {
            phone_txt.setError(getString(R.string.enter_valid_phone));
            Toast.makeText(getContext(), R.string.enter_valid_phone, Toast.LENGTH_SHORT).show();
            return false;

        }

        // The address comes from the location spinner, not from address_txt
        if (address.isEmpty()) {
            // The error is shown on address_txt even though the missing value is the spinner
            // selection.
            address_txt.setError(getString(R.string.enter_valid_address));
            Toast.makeText(getContext(), R.string.enter_valid_address, Toast.LENGTH_SHORT).show();
            return false;

        }

        request = new OrderBody();
        request.setName(name);
        request.setAddress(address);
        request.setEmail(email);
        request.setPhone(phone);
        request.setProductId(productId);


        return true;
    }

    private void setCountrySpinnerData() {

        // The locations come from the location_array resource. They are wrapped below in
        // NothingSelectedSpinnerAdapter, together with a separate row layout for the
        // nothing-selected state.
        String[] countryArray_all = getResources().getStringArray(R.array.location_array);


        ArrayAdapter<String> spinnerCountryArrayAdapter_all = new ArrayAdapter<String>(
                getContext(), android.R.layout.simple_spinner_item,
                countryArray_all);
        spinnerCountryArrayAdapter_all
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        register_country_spinner.setAdapter(new NothingSelectedSpinnerAdapter(spinnerCountryArrayAdapter_all,
                R.layout.location_spinner_row_nothing_selected,
                getContext()));

            register_country_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                    // When the selected item is null, address keeps its earlier value.
                    if(register_country_spinner.getSelectedItem() != null){

                        address = register_country_spinner.getSelectedItem().toString();

                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

    }


    /**
     * How the caller gets the result: onSubmit receives the validated request.
     */
    public interface DialogInterAction {

        void onSubmit(OrderBody request);

        void onDismissed();

    }

}
