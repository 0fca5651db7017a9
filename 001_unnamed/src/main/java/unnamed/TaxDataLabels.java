package unnamed;

/**
 * Label texts from the "TaxData" resource texts. Every getter looks its text up again on each
 * call, and nothing is cached.
 */
public class TaxDataLabels {
    final AbstractStammdata aw;

    public TaxDataLabels(AbstractStammdata stammdata) {
        this.aw = stammdata;
    }

	public String getAhvNumberLabel() {
		return ResourceTexts.getText("TaxData", "StammdataNP.AHVNummer.text");
	}

	public String getAddressFemaleLabel() {
		return ResourceTexts.getText("TaxData", "StammdataNP.Address_Frau.text");
	}

	public String getAddressLadiesLabel() {
		return ResourceTexts.getText("TaxData", "StammdataNP.Address_Damen.text");
	}

	public String getAddressMaleLabel() {
		return ResourceTexts.getText("TaxData", "StammdataNP.Address_Herr.text");
	}

	public String getAddressMaleAndFemaleLabel() {
		return ResourceTexts.getText("TaxData", "StammdataNP.Address_Herr_und_Frau.text");
	}

	public String getAddressGentlemenLabel() {
		return ResourceTexts.getText("TaxData", "StammdataNP.Address_Herren.text");
	}

	public String getPidNumberLabel() {
		return ResourceTexts.getText("TaxData", "StammdataNP.PIDNummer.text");
	}

	public String getRegisterNumberLabel() {
		return ResourceTexts.getText("TaxData", "StammdataNP.RegisterNummer.text");
	}

	public String getSpousePersonLabel() {
		return ResourceTexts.getText("TaxData", "StammdataNP.Stp_Person.text");
	}

	public String getSpouseHusbandLabel() {
		return ResourceTexts.getText("TaxData", "StammdataNP.Stp_Ehemann.text");
	}

	public String getSpousePerson1Label() {
		return ResourceTexts.getText("TaxData", "StammdataNP.Stp_Person1.text");
	}

	public String getSpouseWifeLabel() {
		return ResourceTexts.getText("TaxData", "StammdataNP.Stp_Ehefrau.text");
	}

	public String getSpousePartnerLabel() {
		return ResourceTexts.getText("TaxData", "StammdataNP.Stp_Partner.text");
	}

	/**
	 * The short variants use the same resource keys as the long labels, with ".short" inserted
	 * before ".text".
	 */
	public String getMaleShortLabel() {
		return ResourceTexts.getText("TaxData", "StammdataNP.Stp_Male.short.text");
	}

	public String getFemaleShortLabel() {
		return ResourceTexts.getText("TaxData", "StammdataNP.Stp_Female.short.text");
	}

	public String getHusbandShortLabel() {
		return ResourceTexts.getText("TaxData", "StammdataNP.Stp_Ehemann.short.text");
	}

	public String getPerson1ShortLabel() {
		return ResourceTexts.getText("TaxData", "StammdataNP.Stp_Person1.short.text");
	}

	public String getWifeShortLabel() {
		return ResourceTexts.getText("TaxData", "StammdataNP.Stp_Ehefrau.short.text");
	}

	public String getPartnerShortLabel() {
		return ResourceTexts.getText("TaxData", "StammdataNP.Stp_Partner.short.text");
	}

	public String getAddressAndLabel() {
		return ResourceTexts.getText("TaxData", "StammdataNP.Address_und.text");
	}
}
