/*
 * Holds final references to the invoice form and its two guidelines. There is a TextInputLayout
 * for each of the company, VAT, tax, city and activity inputs, and a TextInputEditText for
 * company, VAT, tax, street and city. A concrete subclass supplies all twelve views through the
 * protected constructor, which stores each in the field of the same name. The class has no inflate
 * factories and no binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract holder for content_invoice_form, the invoice details form: company, VAT number, tax
 * office, activity, street and city. Its Impl is InvoiceFormBinding.
 */
public abstract class InvoiceFormBindingBase extends ViewDataBinding {
  @NonNull
  public final Guideline gl50Vertical;

  @NonNull
  public final Guideline gl66Vertical;

  /**
   * An input's text lives in its TextInputEditText; a TextInputLayout is the Material wrapper type
   * that carries the hint and error display.
   */
  @NonNull
  public final TextInputLayout invoiceActivityInput;

  @NonNull
  public final TextInputEditText invoiceCityEdt;

  @NonNull
  public final TextInputLayout invoiceCityInput;

  @NonNull
  public final TextInputEditText invoiceCompanyEdt;

  @NonNull
  public final TextInputLayout invoiceCompanyInput;

  @NonNull
  public final TextInputEditText invoiceStreetNameEdt;

  @NonNull
  public final TextInputEditText invoiceTaxEdt;

  @NonNull
  public final TextInputLayout invoiceTaxInput;

  @NonNull
  public final TextInputEditText invoiceVatEdt;

  @NonNull
  public final TextInputLayout invoiceVatInput;

  /**
   * Many arguments share a type, five TextInputLayouts and five TextInputEditTexts, so passing two
   * of them in the wrong order compiles and silently swaps the fields.
   */
  protected InvoiceFormBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline gl50Vertical, Guideline gl66Vertical, TextInputLayout invoiceActivityInput,
      TextInputEditText invoiceCityEdt, TextInputLayout invoiceCityInput,
      TextInputEditText invoiceCompanyEdt, TextInputLayout invoiceCompanyInput,
      TextInputEditText invoiceStreetNameEdt, TextInputEditText invoiceTaxEdt,
      TextInputLayout invoiceTaxInput, TextInputEditText invoiceVatEdt,
      TextInputLayout invoiceVatInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gl50Vertical = gl50Vertical;
    this.gl66Vertical = gl66Vertical;
    this.invoiceActivityInput = invoiceActivityInput;
    this.invoiceCityEdt = invoiceCityEdt;
    this.invoiceCityInput = invoiceCityInput;
    this.invoiceCompanyEdt = invoiceCompanyEdt;
    this.invoiceCompanyInput = invoiceCompanyInput;
    this.invoiceStreetNameEdt = invoiceStreetNameEdt;
    this.invoiceTaxEdt = invoiceTaxEdt;
    this.invoiceTaxInput = invoiceTaxInput;
    this.invoiceVatEdt = invoiceVatEdt;
    this.invoiceVatInput = invoiceVatInput;
  }
}
