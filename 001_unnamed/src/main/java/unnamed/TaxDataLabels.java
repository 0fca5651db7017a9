/*
 * Supplies localized label texts for the tax-data forms: salutations, person and spouse
 * designations, and identification-number captions. Each getter passes the bundle name "TaxData"
 * and a fixed key to ResourceBundles.getText and returns the result, so wording changes belong in
 * the bundle, not here. None of these getters reads the master-data object passed to the
 * constructor, so the labels do not vary with the document's data.
 */
package unnamed;

public class TaxDataLabels {
    final AbstractStammdata aw;

    public TaxDataLabels(AbstractStammdata stammdata) {
        this.aw = stammdata;
    }

	public String getAhvNumberLabel() {
		// Keys follow the pattern StammdataNP.<name>.text; the short variants insert ".short"
		// before ".text".
		return ResourceBundles.getText("TaxData", "StammdataNP.AHVNummer.text");
	}

	public String getAddressFemaleLabel() {
		return ResourceBundles.getText("TaxData", "StammdataNP.Address_Frau.text");
	}

	public String getAddressLadiesLabel() {
		return ResourceBundles.getText("TaxData", "StammdataNP.Address_Damen.text");
	}

	public String getAddressMaleLabel() {
		return ResourceBundles.getText("TaxData", "StammdataNP.Address_Herr.text");
	}

	public String getAddressMaleAndFemaleLabel() {
		return ResourceBundles.getText("TaxData", "StammdataNP.Address_Herr_und_Frau.text");
	}

	public String getAddressGentlemenLabel() {
		return ResourceBundles.getText("TaxData", "StammdataNP.Address_Herren.text");
	}

	public String getPidNumberLabel() {
		return ResourceBundles.getText("TaxData", "StammdataNP.PIDNummer.text");
	}

	public String getRegisterNumberLabel() {
		return ResourceBundles.getText("TaxData", "StammdataNP.RegisterNummer.text");
	}

	public String getSpousePersonLabel() {
		// The Stp_ keys cover the person slots: person, husband, person 1, wife and partner. Each
		// has a short variant further down.
		return ResourceBundles.getText("TaxData", "StammdataNP.Stp_Person.text");
	}

	public String getSpouseHusbandLabel() {
		return ResourceBundles.getText("TaxData", "StammdataNP.Stp_Ehemann.text");
	}

	public String getSpousePerson1Label() {
		return ResourceBundles.getText("TaxData", "StammdataNP.Stp_Person1.text");
	}

	public String getSpouseWifeLabel() {
		return ResourceBundles.getText("TaxData", "StammdataNP.Stp_Ehefrau.text");
	}

	public String getSpousePartnerLabel() {
		return ResourceBundles.getText("TaxData", "StammdataNP.Stp_Partner.text");
	}

	public String getMaleShortLabel() {
		return ResourceBundles.getText("TaxData", "StammdataNP.Stp_Male.short.text");
	}

	public String getFemaleShortLabel() {
		return ResourceBundles.getText("TaxData", "StammdataNP.Stp_Female.short.text");
	}

	public String getHusbandShortLabel() {
		return ResourceBundles.getText("TaxData", "StammdataNP.Stp_Ehemann.short.text");
	}

	public String getPerson1ShortLabel() {
		return ResourceBundles.getText("TaxData", "StammdataNP.Stp_Person1.short.text");
	}

	public String getWifeShortLabel() {
		return ResourceBundles.getText("TaxData", "StammdataNP.Stp_Ehefrau.short.text");
	}

	public String getPartnerShortLabel() {
		return ResourceBundles.getText("TaxData", "StammdataNP.Stp_Partner.short.text");
	}

	public String getAddressAndLabel() {
		// Connecting text between address forms, kept as its own key so it can be translated
		// separately.
		return ResourceBundles.getText("TaxData", "StammdataNP.Address_und.text");
	}
}
