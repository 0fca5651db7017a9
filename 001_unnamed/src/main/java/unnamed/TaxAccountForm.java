/*
 * Keeps the editable cells of one account entry form consistent with each other. A change event
 * from any cell in allFields runs refresh. Refresh picks labels by account type and enables or
 * locks cells. It converts foreign amounts to CHF with the year-end or average rate from the
 * kursliste, and derives the tax deduction and withholding. Computed values sit in companion cells
 * attached with setSource, and a cell counts as overridden when it was typed over. fillRecord and
 * loadFrom copy the form to and from a DetailRecord, storing each override flag so a reload
 * restores it. Listeners are detached during refresh and loading so the form's own writes do not
 * start refresh again.
 */
package unnamed;

import com.beltavia.app.tool.StringUtil;
import com.beltavia.tm.model.CH.ICHKursliste;
import com.beltavia.tm.model.CH.Waehrung;
import com.beltavia.utc.calc.core.ITaxRegistry;
import com.beltavia.utc.domain.ModuleType;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.HashSet;
import java.util.Set;

public class TaxAccountForm implements PropertyChangeListener {

	private static final String[] dateLabels = new String[] {
			"Rückzahlungsdatum", "Saldierungsdatum", "Rückzahlungs-/Schliessungsdatum" };

	/**
	 * Queried by currency code for the year-end and average rates, and the source of the currency
	 * choices.
	 */
	private ICHKursliste kursliste;

	private SecuritiesTaxCalcService taxCalcService;

	/**
	 * Its value is an AccountType code; its choice list depends on currencyChoice and is reloaded
	 * whenever that flag changes.
	 */
	private BindableModel accountTypeField;

	private BindableModel countryField;

	private BindableModel accountKindField;

	private BindableModel bankField;

	private BindableModel accountNumberField;

	private BindableModel holderLabelField;

	/**
	 * Percentage rate as text, either typed freely or picked from looked-up tax rates; see
	 * loadTaxRates.
	 */
	private BindableModel amountField;

	private BooleanCell reportedFlag;

	private BindableModel originField;

	private BindableModel ownerField;

	private BooleanCell noteField;

	// Gewährungs-/Eröffnungsdatum
	private BindableModel dateLabelField;
	private DateField valueDate;

	// Rückzahlungs-/Schliessungsdatum
	private BindableModel endDateLabelField;
	private DateField redemptionDate;

	// Fremdwährung oder CHF
	// Per Default ist die Auswahl CHF.
	private BindableModel currencyField;

	// Anzeige der gewählten Währung, Default CHF
	private BindableModel currencyDisplay;

	// Total Guthaben / Total Steuerwert / Steuerwert
	private BindableModel totalLabelField;

	// Werte per 31.12 / per Abbruchdatum
	private DoubleCell foreignBalance;
	private DoubleCell chfBalance;
	/**
	 * Computed source of chfBalance: foreignBalance times yearEndRate, filled only in the year-end
	 * branch of refresh.
	 */
	private DoubleCell chfBalanceCalc;

	// Jahresend- und Durchschnittskurs
	private DoubleCell yearEndRate;
	private DoubleCell yearAverageRate;

	private DoubleCell interestForeign;
	private DoubleCell interestField;
	private DoubleCell interestChf;

	private DoubleCell yieldForeign;
	private DoubleCell yieldField;
	private DoubleCell yieldChf;

	private DoubleCell investmentForeign;
	private DoubleCell investmentField;
	private DoubleCell investmentChf;

	private DoubleCell netForeign;
	/**
	 * Source of netForeign, set only while netForeign is not shown: yieldForeign times the amount
	 * rate divided by 100.
	 */
	private DoubleCell netForeignCalc;
	private DoubleCell netField;
	/**
	 * Source of netField: netForeign times yearAverageRate.
	 */
	private DoubleCell netFieldCalc;

	private DoubleCell taxForeign;
	private DoubleCell taxField;
	/**
	 * Source of taxField: taxForeign times yearAverageRate.
	 */
	private DoubleCell taxFieldCalc;

	// Zeitraum
	private DateRange dateRange;

	private DoubleCell specialField;
	private BooleanCell kontoFlag;
	/**
	 * Tax computed from the CHF balance for Konto entries with kontoFlag set; fillRecord does not
	 * write it.
	 */
	private DoubleCell taxDeductionField;
	private DoubleCell withholdingField;
	/**
	 * Source of withholdingField: CHF interest plus CHF yield for the ordinary types.
	 */
	private DoubleCell withholdingChf;

	/**
	 * Chooses which account type list TableFactory loads. When set, it allows looked-up tax rates
	 * and locks several foreign cells.
	 */
	private BooleanCell currencyChoice;
	/**
	 * Type@country key of the last rate lookup; refresh reloads the rate choices only when the
	 * current key differs.
	 */
	private String lastKey;
	/**
	 * True only inside loadFrom; it stops setFieldEnabled from clearing restored values.
	 */
	private boolean loading;

	/**
	 * Order matters. initFields creates the cells refresh reads. The null-event refresh loads the
	 * type choices and sets the first states. Listeners are attached only afterwards, so that
	 * first pass fires no propertyChange.
	 */
	public TaxAccountForm(ITaxRegistry registry, ICHKursliste kursliste, DateRange dateRange) {
		this.kursliste = kursliste;
		this.dateRange = dateRange;

		// Picks the securities tax service registered for the tax year and module type of the
		// application context.
		this.taxCalcService = registry
				.get(AppContext.getInstance().getTaxYear(), ModuleType.fromValue(AppContext.getInstance().getModuleType()))
				.getTaxCalcService(SecuritiesTaxCalcService.class);

		initFields();
		refresh((PropertyChangeEvent) null);
		registerFields();
	}

	/**
	 * Recomputes the whole form from its current values. The event is the change that caused the
	 * call, or null for a full pass that also reloads the account type choices. It runs with
	 * listeners detached, so its own writes never re-enter it.
	 */
	private void refresh(PropertyChangeEvent event) {
		if (event == null || event.getSource().equals(currencyChoice)) {
			NameCodeTable list = TableFactory.loadOtherList(currencyChoice.getBooleanValue());

			accountTypeField.setChoices(list.getNames(), list.getCodes());
		}

		String holderLabel = null;
		String dateLabel = null;
		String endDateLabel = null;
		String totalLabel = null;

		// An empty or unknown code gives null. Then every label is cleared and every
		// AccountType.X.equals(accountType) test below is false.
		AccountType accountType = AccountType.fromCode(accountTypeField.getValue());
		if (accountType != null) {
			switch (accountType) {
			case Konto: // S2
				holderLabel = "Bank, Gesellschaft";
				dateLabel = "Eröffnungsdatum";
				endDateLabel = "Saldierungsdatum";
				totalLabel = "Total Guthaben";
				break;
			case Uebrige: // S1
				holderLabel = "Bank, Gesellschaft";
				dateLabel = "Gewährungs-/Eröffnungsdatum";
				endDateLabel = "Rückzahlungs-/Schliessungsdatum";
				totalLabel = "Total Steuerwert";
				break;
			case SteuerauszugDepot: // S3
				holderLabel = "Bank, Gesellschaft";
				dateLabel = "Eröffnungsdatum";
				endDateLabel = "Saldierungsdatum";
				totalLabel = "Total Steuerwert";
				break;
			case Lotteriegewinn: // S4
				holderLabel = "Gesellschaft";
				dateLabel = "Gewinndatum";
				endDateLabel = "Rückzahlungs-/Schliessungsdatum";
				totalLabel = "Steuerwert";
				break;
			case GuthabenAnteil: // S5
				holderLabel = "Bank, Gesellschaft";
				dateLabel = "Gewährungs-/Eröffnungsdatum";
				endDateLabel = "Rückzahlungsdatum";
				totalLabel = "Total Steuerwert";
				break;
			case VerguetungsAusgleichszins: // S6
				holderLabel = "Bank, Gesellschaft";
				dateLabel = "Zinstermin";
				endDateLabel = "Rückzahlungs-/Schliessungsdatum";
				totalLabel = "Steuerwert";
				break;
			case ErtragloseKapitalie: // S7
				holderLabel = "Bank, Gesellschaft";
				dateLabel = "Gewährungs-/Eröffnungsdatum";
				endDateLabel = "Rückzahlungs-/Schliessungsdatum";
				totalLabel = "Steuerwert";
				break;
			}
		}
		holderLabelField.setValue(holderLabel);
		dateLabelField.setValue(dateLabel);
		endDateLabelField.setValue(endDateLabel);
		totalLabelField.setValue(totalLabel);

		// Country is editable only for S3, and account kind for every type except S2.
		setFieldEnabled(countryField, AccountType.SteuerauszugDepot.equals(accountType));

		setFieldEnabled(accountKindField, !AccountType.Konto.equals(accountType));

		// Rates reload only when type or country changed since the last lookup. A change from S2
		// to S3 with the same country changes the key and reloads; an amount edit keeps the key
		// and the chosen rate.
		if (!buildAccountKey().equals(lastKey)) {
			loadTaxRates(true);
		}

		// The reported flag is locked only for S3 while currencyChoice is set.
		setFieldEnabled(reportedFlag, !currencyChoice.getBooleanValue() || !AccountType.SteuerauszugDepot.equals(accountType));
		// Only an account type change forces a hidden flag to selected; loads and other edits keep
		// its stored value.
		if (!reportedFlag.isShown() && event != null && event.getSource().equals(accountTypeField)) {
			reportedFlag.setSelected(true);
		}

		// Bank can be typed only for types other than S2 and S3.
		setFieldEnabled(bankField, !AccountType.Konto.equals(accountType) && !AccountType.SteuerauszugDepot.equals(accountType));

		// A redemption date can be entered only for S4 and S6. For other types the cell keeps its
		// content, and a restored date still selects the balance branch below.
		setFieldEnabled(redemptionDate, AccountType.Lotteriegewinn.equals(accountType) || AccountType.VerguetungsAusgleichszins.equals(accountType));

		// An empty currency counts as CHF, and the display then shows CHF as well.
		boolean chf = currencyField.isEmpty() || "CHF".equalsIgnoreCase(currencyField.getValue());
		getCurrencyDisplay().setValue((currencyField.isEmpty()) ? "CHF" : currencyField.getValue());

		// Year-end branch: no redemption date, or one after the period end, and a type other than
		// S4 or S6. Otherwise only closing values apply.
		if ((redemptionDate.isEmpty() || redemptionDate.getDate().after(dateRange.getTo()))
				&& !AccountType.Lotteriegewinn.equals(accountType) && !AccountType.VerguetungsAusgleichszins.equals(accountType)) {
			// Year-end balances
			if (StringUtil.isEmpty(currencyField.getValue())) {
				yearEndRate.clear();
			} else {
				Waehrung curr = kursliste.getWaehrung(currencyField.getValue());
				// Rate per unit is the list rate divided by getPro(), e.g. 92.5 with pro 100 gives
				// 0.925. An unknown currency leaves the rate empty.
				yearEndRate.setValue((curr == null) ? null : new Double(curr.getYearEndRate() / curr.getPro()));
			}

			// Only a foreign currency opens the foreign balance; with CHF the CHF balance is typed
			// directly.
			foreignBalance.setEditable(!chf, false);

			chfBalance.setEditable(chf, false);
			if (foreignBalance.isEmpty() || yearEndRate.isEmpty()) {
				chfBalanceCalc.setValue((Number) null);
			} else {
				// E.g. a foreign balance of 1000 at rate 0.925 gives 925 CHF as the computed value
				// behind chfBalance.
				chfBalanceCalc.setValue(foreignBalance.getDoubleValue() * yearEndRate.getDoubleValue());
			}
		} else {
			// Closing balances
			yearEndRate.clear();

			// In the closing case the foreign balance stays open and the CHF balance must be
			// typed, since no computed value exists.
			setFieldEnabled(foreignBalance, true);
			chfBalanceCalc.clear();
			chfBalance.setEditable(true, false);
		}

		resetIfEmpty(chfBalance);

		if (StringUtil.isEmpty(currencyField.getValue())) {
			yearAverageRate.clear();
		} else {
			Waehrung curr = kursliste.getWaehrung(currencyField.getValue());
			// Same per-unit division for the average rate, which all income and tax flows below
			// use.
			yearAverageRate.setValue((curr == null) ? null : new Double(curr.getYearAverageRate() / curr.getPro()));
		}

		// Foreign/CHF-Felder

		setFieldEnabled(interestForeign, AccountType.VerguetungsAusgleichszins.equals(accountType) ||
				AccountType.ErtragloseKapitalie.equals(accountType));
		// CHF interest is editable for CHF accounts and for S6 and S7, where interestForeign is
		// open too; otherwise it is locked.
		interestField.setEditable(chf || AccountType.VerguetungsAusgleichszins.equals(accountType) ||
				AccountType.ErtragloseKapitalie.equals(accountType), false);

		setFieldEnabled(yieldForeign, AccountType.ErtragloseKapitalie.equals(accountType));
		yieldField.setEditable(chf || AccountType.ErtragloseKapitalie.equals(accountType), false);

		// Investment is open for every type except S1 and S3; a null type counts as open.
		setFieldEnabled(investmentForeign, !(AccountType.Uebrige.equals(accountType) ||
				AccountType.SteuerauszugDepot.equals(accountType)));
		investmentField.setEditable(chf || !(AccountType.Uebrige.equals(accountType) ||
				AccountType.SteuerauszugDepot.equals(accountType)), false);

		// Foreign net amounts are locked whenever currencyChoice is set; the CHF net stays
		// editable for CHF accounts.
		netForeign.setEditable(!currencyChoice.getBooleanValue(), false);
		netField.setEditable(chf || !currencyChoice.getBooleanValue(), false);

		// Foreign tax is locked only when currencyChoice is set, the type is S3 and the reported
		// flag is selected.
		setFieldEnabled(taxForeign, !currencyChoice.getBooleanValue() || !AccountType.SteuerauszugDepot.equals(accountType) ||
				!reportedFlag.getBooleanValue());
		taxField.setEditable(chf || !currencyChoice.getBooleanValue() || !AccountType.SteuerauszugDepot.equals(accountType) ||
				!reportedFlag.getBooleanValue(), false);

		// Collects the computed cells filled in this pass. Every other computed cell is cleared
		// after the block, so no value from an earlier currency, rate or type is left behind.
		Set<DoubleCell> used = new HashSet<DoubleCell>();

		// A shown netForeign is entered or locked as set above; only a hidden one gets a value
		// from the rate.
		if (!netForeign.isShown()) {
			// Betrag gemäss Satz in Prozent
			Double amount = parseAmount();
			if (!yieldForeign.isEmpty() && amount != null) {
				// E.g. a yield of 2000 with amount text 35 gives 700.
				netForeignCalc.setValue(yieldForeign.getDoubleValue() * amount.doubleValue() / 100d);
				used.add(netForeignCalc);
			}
		}

		// Update CHF fields
		if (!yearAverageRate.isEmpty()) {
			// Flows use the average rate, while balances use the year-end rate; without an average
			// rate none of them is computed. E.g. interest 100 at 0.9 gives 90 CHF.
			if (!interestForeign.isEmpty()) {
				interestChf.setValue(interestForeign.getDoubleValue() * yearAverageRate.getDoubleValue());
				used.add(interestChf);
			}
			if (!yieldForeign.isEmpty()) {
				yieldChf.setValue(yieldForeign.getDoubleValue() * yearAverageRate.getDoubleValue());
				used.add(yieldChf);
			}
			if (!investmentForeign.isEmpty()) {
				investmentChf.setValue(investmentForeign.getDoubleValue() * yearAverageRate.getDoubleValue());
				used.add(investmentChf);
			}
			if (!netForeign.isEmpty()) {
				netFieldCalc.setValue(netForeign.getDoubleValue() * yearAverageRate.getDoubleValue());
				used.add(netFieldCalc);
			}
			if (!taxForeign.isEmpty()) {
				taxFieldCalc.setValue(taxForeign.getDoubleValue() * yearAverageRate.getDoubleValue());
				used.add(taxFieldCalc);
			}
		}
		// netForeignCalc is not set in the rate block, so it survives only if the percentage step
		// filled it.
		for (DoubleCell cell : new DoubleCell[] { interestChf, yieldChf, investmentChf, netForeignCalc, netFieldCalc, taxFieldCalc }) {
			if (!used.contains(cell)) {
				cell.clear();
			}
		}

		// Reset default contents
		resetIfEmpty(interestField);
		resetIfEmpty(yieldField);
		resetIfEmpty(investmentField);

		resetIfEmpty(netForeign);
		resetIfEmpty(netField);

		resetIfEmpty(taxField);

		// The konto flag is editable only for S2 and is unselected for every other type, so no
		// deduction is computed for them.
		kontoFlag.setEditable(AccountType.Konto.equals(accountType), false);
		if (!AccountType.Konto.equals(accountType)) {
			kontoFlag.setSelected(false);
		}

		Double d = null;
		if (kontoFlag.getBooleanValue() && !chfBalance.isEmpty()) {
			// A non-null result is rounded with DoubleCell.round. A null result, an unchecked flag
			// or an empty balance leaves the field empty.
			d = taxCalcService.calculateTax(chfBalance.getDoubleValue(), false);
			if (d != null) {
				d = DoubleCell.round(d.doubleValue(), 1);
			}
		}
		taxDeductionField.setValue(d);

		// S4, S6 and S7 take a typed withholding value. S3, and any entry with neither interest
		// nor yield, get no computed value.
		boolean special = AccountType.Lotteriegewinn.equals(accountType) || AccountType.VerguetungsAusgleichszins.equals(accountType)
				|| AccountType.ErtragloseKapitalie.equals(accountType);
		if ((special || interestField.isEmpty() && yieldField.isEmpty()) || AccountType.SteuerauszugDepot.equals(accountType)) {
			withholdingChf.setValue((Number) null);
		} else {
			// Otherwise the computed withholding is CHF interest plus CHF yield, e.g. 120 and 30
			// give 150.
			withholdingChf.setValue(interestField.getDoubleValue() + yieldField.getDoubleValue());
		}
		withholdingField.setEditable(special, false);
		resetIfEmpty(withholdingField);
	}


	/**
	 * Resets a cell only when it is shown, editable, typed over and emptied: it follows its
	 * computed value again. Any other cell keeps its content.
	 */
	private void resetIfEmpty(EditableCell2 field) {
		if (field.isShown() && field.isEditable() && field.isOverridden() && field.isEmpty()) {
			field.resetOverride();
		}
	}

	/**
	 * Restores a cell that is either computed or typed. With force, the stored value is set and
	 * marked overridden. Without it, the stored value is ignored and the override is reset.
	 */
	private void setOptionalValue(EditableCell2 cell, Object value, boolean force) {
		if (force) {
			if (!cell.isOverridden()) {
				cell.markOverridden();
			}
			cell.setValue(value);
		} else {
			if (cell.isOverridden()) {
				cell.resetOverride();
			}
		}
	}

	/**
	 * Enabling a cell that was not editable clears it first, except while a record is loaded.
	 * Disabling leaves its content as it is.
	 */
	private void setFieldEnabled(EditableCell2 field, boolean enabled) {
		// While loading, enabling must not clear; otherwise the refresh in loadFrom would wipe the
		// values just read from the record.
		if (enabled && !field.isEditable() && !loading) {
			field.clear();
		}
		field.setEditable(enabled, false);
	}

	/**
	 * Empty or unparsable text such as 35% gives null instead of an exception; 35 gives 35.0.
	 */
	private Double parseAmount() {
		if (StringUtil.isNotEmpty(amountField.getValue())) {
			try {
				return Double.parseDouble(amountField.getValue());
			} catch (NumberFormatException exception) {
				// ignore
			}
		}
		return null;
	}

	/**
	 * Fills the amount choices with interest tax rates for the country, or empties them, then
	 * locks or frees the field and stores the key. Passing true picks a default choice; loadFrom
	 * passes false to keep the stored amount.
	 */
	private void loadTaxRates(boolean load) {
		boolean found = false;
		// Rates are looked up only when currencyChoice is set, the type is S2 and RateLookup knows
		// the country.
		if (currencyChoice.getBooleanValue() && AccountType.Konto.equals(AccountType.fromCode(accountTypeField.getValue()))
				&& RateLookup.find(countryField.getValue()) != null) {

			// Scope follows the person kind in the application context: NP, JP, or ALL when
			// neither applies.
			TaxScope scope = TaxScope.ALL;
			if (AppContext.getInstance().isNaturalPerson()) {
				scope = TaxScope.NP;
			} else if (AppContext.getInstance().isLegalPerson()) {
				scope = TaxScope.JP;
			}

			RateLookup.fillRates(amountField, countryField.getValue(), RateKind.TaxRateForInterests, false, true, null, scope);
			found = true;
		}
		if (!found) {
			amountField.setChoices(new String[] {}, new String[] {});
		}
		// No choices means free text entry; with choices the field is locked to them.
		if (amountField.getCodes() == null || amountField.getCodes().length == 0) {
			setFieldEnabled(amountField, true);
		} else {
			amountField.setEditable(false, false);
			// With load and more than one choice, the code at index 1 becomes the value; a single
			// choice leaves the value unchanged.
			if (load && amountField.getCodes().length > 1) {
				amountField.setValue(amountField.getCodes()[1]);
			}
		}
		// Stores the type@country key so refresh skips the lookup until type or country changes.
		updateKey();
	}

	/**
	 * E.g. type S2 and country CH give S2@CH; a null value appears as the text null.
	 */
	private String buildAccountKey() {
		return accountTypeField.getValue() + "@" + countryField.getValue();
	}

	private void updateKey() {
		lastKey = buildAccountKey();
	}

	/**
	 * Writes the form into the record. The isOverridden flags record which CHF values were entered
	 * by hand instead of computed; loadFrom uses them to restore the overrides.
	 */
	public void fillRecord(DetailRecord record) {
		record.setCurrencyChoice(currencyChoice.getBooleanValue());
		record.setAccountType(accountTypeField.isEmpty() ? null : accountTypeField.getValue());
		record.setCountry(countryField.isEmpty() ? null : countryField.getValue());
		record.setCode(accountKindField.isEmpty() ? null : accountKindField.getValue());
		// The amount is saved as a number; unparsable text is saved as null.
		record.setAmount(parseAmount());
		record.setDescription(bankField.isEmpty() ? null : bankField.getValue());
		record.setReportedFlag(reportedFlag.getBooleanValue());
		record.setReference(accountNumberField.isEmpty() ? null : accountNumberField.getValue());
		record.setStartDate(valueDate.isEmpty() ? null : valueDate.getDate());
		record.setEndDate(redemptionDate.isEmpty() ? null : redemptionDate.getDate());
		// The currency code goes to the comment property, and balances and rates to bid, ask, peak
		// and floor. loadFrom must read the same properties back.
		record.setComment(currencyField.isEmpty() ? null : currencyField.getValue());
		record.setBid(foreignBalance.isEmpty() ? null : Double.valueOf(foreignBalance.getDoubleValue()));
		record.setAsk(chfBalance.isEmpty() ? null : Double.valueOf(chfBalance.getDoubleValue()));
		// Each CHF cell that can be typed over is saved with its override flag next to it.
		// loadFrom hands each pair to setOptionalValue.
		record.setFavorite(chfBalance.isOverridden());
		record.setPeak(yearEndRate.isEmpty() ? null : Double.valueOf(yearEndRate.getDoubleValue()));
		record.setFloor(yearAverageRate.isEmpty() ? null : Double.valueOf(yearAverageRate.getDoubleValue()));
		record.setMid(interestForeign.isEmpty() ? null : Double.valueOf(interestForeign.getDoubleValue()));
		record.setCeiling(interestField.isEmpty() ? null : Double.valueOf(interestField.getDoubleValue()));
		record.setSold(interestField.isOverridden());
		record.setLow(yieldForeign.isEmpty() ? null : Double.valueOf(yieldForeign.getDoubleValue()));
		record.setOpen(yieldField.isEmpty() ? null : Double.valueOf(yieldField.getDoubleValue()));
		record.setHeld(yieldField.isOverridden());
		record.setHigh(investmentForeign.isEmpty() ? null : Double.valueOf(investmentForeign.getDoubleValue()));
		record.setClose(investmentField.isEmpty() ? null : Double.valueOf(investmentField.getDoubleValue()));
		record.setPending(investmentField.isOverridden());
		record.setSpecialValue(specialField.isEmpty() ? null : Double.valueOf(specialField.getDoubleValue()));
		record.setKontoFlag(kontoFlag.getBooleanValue());
		record.setOrigin(originField.isEmpty() ? null : originField.getValue());
		record.setOwner(ownerField.isEmpty() ? null : ownerField.getValue());
		record.setNote(noteField.getBooleanValue());
		record.setWithholding(withholdingField.isEmpty() ? null : Double.valueOf(withholdingField.getDoubleValue()));
		record.setWithholdingSet(withholdingField.isOverridden());
		// Visibility of the konto flag and the withholding cell is saved as well; loadFrom does
		// not read it back.
		record.setKontoVisible(kontoFlag.isShown());
		record.setWithholdingVisible(withholdingField.isShown());
		record.setVolume(netForeign.isEmpty() ? null : Double.valueOf(netForeign.getDoubleValue()));
		record.setFixed(netForeign.isOverridden());
		record.setYield(netField.isEmpty() ? null : Double.valueOf(netField.getDoubleValue()));
		record.setTaxable(netField.isOverridden());
		record.setWeight(taxForeign.isEmpty() ? null : Double.valueOf(taxForeign.getDoubleValue()));
		record.setScore(taxField.isEmpty() ? null : Double.valueOf(taxField.getDoubleValue()));
		record.setRated(taxField.isOverridden());
	}

	/**
	 * Fills the form with listeners detached and loading set, then runs one full refresh. The
	 * finally block clears loading and reattaches listeners even if a setter throws.
	 */
	public void loadFrom(DetailRecord record) {
		unregisterFields();
		loading = true;
		try {
			// The currency choice is set before the account type, so the type list matches the
			// stored type.
			currencyChoice.setSelected(record.isCurrencyChoice());

			NameCodeTable list = TableFactory.loadOtherList(currencyChoice.getBooleanValue());

			accountTypeField.setChoices(list.getNames(), list.getCodes());
			accountTypeField.setValue(record.getAccountType());
			countryField.setValue(record.getCountry());
			accountKindField.setValue(record.getCode());
			amountField.setValue(record.getAmount());
			// Type, country and amount must already be set, since this call reads type and
			// country; false keeps the stored amount.
			loadTaxRates(false);
			bankField.setValue(record.getDescription());
			reportedFlag.setSelected(record.isReportedFlag());
			accountNumberField.setValue(record.getReference());
			valueDate.setValue(record.getStartDate());
			redemptionDate.setValue(record.getEndDate());
			currencyField.setValue(record.getComment());
			foreignBalance.setValue(record.getBid());
			// Cells that are either computed or typed go through setOptionalValue with their saved
			// override flag.
			setOptionalValue(chfBalance, record.getAsk(), record.isFavorite());
			yearEndRate.setValue(record.getPeak());
			yearAverageRate.setValue(record.getFloor());
			interestForeign.setValue(record.getMid());
			setOptionalValue(interestField, record.getCeiling(), record.isSold());
			yieldForeign.setValue(record.getLow());
			setOptionalValue(yieldField, record.getOpen(), record.isHeld());
			investmentForeign.setValue(record.getHigh());
			setOptionalValue(investmentField, record.getClose(), record.isPending());
			specialField.setValue(record.getSpecialValue());
			kontoFlag.setSelected(record.isKontoFlag());
			originField.setValue(record.getOrigin());
			ownerField.setValue(record.getOwner());
			noteField.setSelected(record.isNote());
			setOptionalValue(withholdingField, record.getWithholding(), record.isWithholdingSet());
			setOptionalValue(netForeign, record.getVolume(), record.isFixed());
			setOptionalValue(netField, record.getYield(), record.isTaxable());
			taxForeign.setValue(record.getWeight());
			setOptionalValue(taxField, record.getScore(), record.isRated());

			// Recomputes derived cells and states. With loading set, enabling a cell does not wipe
			// restored values.
			refresh((PropertyChangeEvent) null);
		} finally {
			loading = false;
			registerFields();
		}
	}

	/**
	 * Cells outside allFields, such as valueDate, bankField, investmentField, netField and
	 * taxField, cause no refresh when edited.
	 */
	private void registerFields() {
		EditableCell2[] fields = allFields();
		for (EditableCell2 field : fields) {
			field.addListener(this);
		}
	}

	private void unregisterFields() {
		EditableCell2[] fields = allFields();
		for (EditableCell2 field : fields) {
			field.removeListener(this);
		}
	}

	/**
	 * The cells whose changes trigger refresh. registerFields and unregisterFields use the same
	 * list, so every listener added is removed again.
	 */
	private EditableCell2[] allFields() {
		return new EditableCell2[] { currencyChoice, accountTypeField, countryField,
				amountField, reportedFlag, currencyField,
				redemptionDate, yearEndRate, foreignBalance, yearAverageRate,
				interestForeign, interestField, yieldForeign, yieldField,
				investmentForeign, netForeign, taxForeign, kontoFlag, chfBalance };
	}

	/**
	 * Creates every cell and loads the static choice lists. Each typed CHF cell gets a computed
	 * companion through setSource, and refresh fills the companions.
	 */
	private void initFields() {
		currencyChoice = new BooleanCell();

		accountTypeField = new BindableModel();
		// currencyChoice is still unselected here, so the list for that state is loaded.
		NameCodeTable list = TableFactory.loadOtherList(currencyChoice.getBooleanValue());
		accountTypeField.setChoices(list.getNames(), list.getCodes());

		countryField = new BindableModel();
		NameCodeTable list1 = TableFactory.loadListTrimmed("SYS.Countries", true);
		countryField.setChoices(list1.getNames(), list1.getCodes());

		accountKindField = new BindableModel();
		NameCodeTable list2 = TableFactory.loadListTrimmed("KL.KtoArt", true);
		accountKindField.setChoices(list2.getNames(), list2.getCodes());

		amountField = new BindableModel();
		bankField = new BindableModel();

		reportedFlag = new BooleanCell();

		holderLabelField = new BindableModel();
		accountNumberField = new BindableModel();

		originField = new BindableModel();
		NameCodeTable list3 = TableFactory.loadListTrimmed("KL.WsHerkunft", true);
		originField.setChoices(list3.getNames(), list3.getCodes());
		ownerField = new BindableModel();
		NameCodeTable list4 = TableFactory.loadListTrimmed("KL.WsEigentuemerPG", true);
		ownerField.setChoices(list4.getNames(), list4.getCodes());

		noteField = new BooleanCell();

		dateLabelField = new BindableModel();
		valueDate = new DateField();
		endDateLabelField = new BindableModel();
		redemptionDate = new DateField();

		currencyField = new BindableModel();
		NameCodeTable list5 = TableFactory.currencyList(kursliste);
		currencyField.setChoices(list5.getNames(), list5.getCodes());
		// CHF is the default currency, so a new form starts on the CHF path of refresh.
		currencyField.setValue("CHF");

		currencyDisplay = new BindableModel();

		totalLabelField = new BindableModel();
		foreignBalance = new DoubleCell();
		chfBalance = new DoubleCell();
		chfBalanceCalc = new DoubleCell();
		chfBalance.setSource(chfBalanceCalc);
		yearEndRate = new DoubleCell();
		// The rate cells are made editable once here; refresh never changes their editability but
		// rewrites their values on each pass.
		yearEndRate.setEditable(true, false);
		yearAverageRate = new DoubleCell();
		yearAverageRate.setEditable(true, false);
		interestForeign = new DoubleCell();
		interestField = new DoubleCell();
		interestChf = new DoubleCell();
		interestField.setSource(interestChf);
		yieldForeign = new DoubleCell();
		yieldField = new DoubleCell();
		yieldChf = new DoubleCell();
		yieldField.setSource(yieldChf);
		investmentForeign = new DoubleCell();
		investmentField = new DoubleCell();
		investmentChf = new DoubleCell();
		investmentField.setSource(investmentChf);
		netForeign = new DoubleCell();
		// The computed companions for net, tax and withholding are clones made before setSource
		// links them.
		netForeignCalc = (DoubleCell) netForeign.clone();
		netForeign.setSource(netForeignCalc);
		netField = new DoubleCell();
		netFieldCalc = (DoubleCell) netField.clone();
		netField.setSource(netFieldCalc);
		taxForeign = new DoubleCell();
		taxField = new DoubleCell();
		taxFieldCalc = (DoubleCell) taxField.clone();
		taxField.setSource(taxFieldCalc);

		specialField = new DoubleCell();
		kontoFlag = new BooleanCell();
		taxDeductionField = new DoubleCell();
		taxDeductionField.setEditable(true, false);
		withholdingField = new DoubleCell();
		withholdingField.setFormat(5);
		// Cloned after setFormat(5), so the computed withholding cell is made from the formatted
		// cell.
		withholdingChf = (DoubleCell) withholdingField.clone();
		withholdingField.setSource(withholdingChf);
	}

	public static String[] getDateLabels() {
		return dateLabels;
	}

	public BindableModel getAccountTypeField() {
		return accountTypeField;
	}

	public BindableModel getCountryField() {
		return countryField;
	}

	public BindableModel getAccountKindField() {
		return accountKindField;
	}

	public BindableModel getBankField() {
		return bankField;
	}

	public BindableModel getHolderLabelField() {
		return holderLabelField;
	}

	public BindableModel getAccountNumberField() {
		return accountNumberField;
	}

	public BindableModel getOriginField() {
		return originField;
	}

	public BindableModel getOwnerField() {
		return ownerField;
	}

	public BindableModel getDateLabelField() {
		return dateLabelField;
	}

	public DateField getValueDate() {
		return valueDate;
	}

	public BindableModel getEndDateLabelField() {
		return endDateLabelField;
	}

	public DateField getRedemptionDate() {
		return redemptionDate;
	}

	public BindableModel getCurrencyField() {
		return currencyField;
	}

	public BindableModel getTotalLabelField() {
		return totalLabelField;
	}

	public DoubleCell getForeignBalance() {
		return foreignBalance;
	}

	public DoubleCell getChfBalance() {
		return chfBalance;
	}

	public DoubleCell getYearEndRate() {
		return yearEndRate;
	}

	public DoubleCell getYearAverageRate() {
		return yearAverageRate;
	}

	public DoubleCell getInterestForeign() {
		return interestForeign;
	}

	public DoubleCell getInterestField() {
		return interestField;
	}

	public DoubleCell getYieldForeign() {
		return yieldForeign;
	}

	public DoubleCell getYieldField() {
		return yieldField;
	}

	public DoubleCell getInvestmentForeign() {
		return investmentForeign;
	}

	public DoubleCell getInvestmentField() {
		return investmentField;
	}

	public DoubleCell getNetForeign() {
		return netForeign;
	}

	public DoubleCell getNetField() {
		return netField;
	}

	public DoubleCell getTaxForeign() {
		return taxForeign;
	}

	public DoubleCell getTaxField() {
		return taxField;
	}

	public BooleanCell getReportedFlag() {
		return reportedFlag;
	}

	public BindableModel getAmountField() {
		return amountField;
	}

	public DoubleCell getWithholdingField() {
		return withholdingField;
	}

	public BooleanCell getCurrencyChoice() {
		return currencyChoice;
	}

	/**
	 * Builds a short title for the entry; null for an empty or unknown type.
	 */
	public String buildTitle() {
		AccountType accountType = AccountType.fromCode(accountTypeField.getValue());
		if (accountType == null) {
			return null;
		}

		switch (accountType) {
		case Uebrige: // S1
		case Lotteriegewinn: // S4
		case GuthabenAnteil: // S5
		case VerguetungsAusgleichszins: // S6
		case ErtragloseKapitalie: // S7
			// E.g. number 123 and type label X give 123, X; an empty number gives just the label.
			return joinParts(new String[] { accountNumberField.getValue(), lookupLabel(accountTypeField) });

		case Konto: // S2
			// Konto titles show bank, number and account kind label; S3 shows the type label
			// instead of the kind.
			return joinParts(new String[] { bankField.getValue(), accountNumberField.getValue(),
					lookupLabel(accountKindField) });

		case SteuerauszugDepot: // S3
			return joinParts(new String[] { bankField.getValue(), accountNumberField.getValue(),
					lookupLabel(accountTypeField) });

		default:
			return null;
		}
	}

	/**
	 * Separators are added only before non-empty parts, and null parts add nothing. E.g. {Bank,
	 * null, Savings} gives Bank, Savings.
	 */
	private String joinParts(String[] parts) {
		StringBuffer buffer = new StringBuffer();
		for (String p : parts) {
			if (buffer.length() > 0 && StringUtil.isNotEmpty(p)) {
				buffer.append(", ");
			}
			if (p != null) {
				buffer.append(p);
			}
		}
		return buffer.toString();
	}

	/**
	 * Finds the display name of the cell's current code, ignoring case; no choices or no match
	 * gives an empty string.
	 */
	private String lookupLabel(BindableModel cell) {
		String value = cell.getValue();
		String[] keys = cell.getCodes();
		String[] labels = cell.getNames();

		if (keys == null || labels == null) {
			return "";
		}
		for (int i = 0; i < keys.length; i++) {
			if (keys[i].equalsIgnoreCase(value)) {
				return labels[i];
			}
		}
		return "";
	}

	public void propertyChange(PropertyChangeEvent event) {
		onChange(event);
	}

	private void onChange(PropertyChangeEvent event) {
		// Listeners are removed while refresh writes to the cells, so those writes do not call
		// refresh again. finally reattaches them even on failure.
		unregisterFields();
		try {
			refresh(event);
		} finally {
			registerFields();
		}
	}

	public BindableModel getCurrencyDisplay() {
		return currencyDisplay;
	}

	public DoubleCell getSpecialField() {
		return specialField;
	}

	public BooleanCell getKontoFlag() {
		return kontoFlag;
	}

	public DoubleCell getTaxDeduction() {
		return taxDeductionField;
	}
}
