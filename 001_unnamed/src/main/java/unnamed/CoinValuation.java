package unnamed;

import com.beltavia.app.tool.StringUtil;
import com.beltavia.tm.model.CH.ICHKursliste;
import com.beltavia.tm.model.CH.TitelGruppenFilter;
import com.beltavia.tm.model.CH.ValorEntry;
import com.beltavia.tm.model.CH.ValorEntry2;
import com.beltavia.tm.model.CH.Waehrung;
import com.beltavia.utc.calc.core.ITaxRegistry;
import com.beltavia.utc.domain.ModuleType;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;

/**
 * Keeps the derived fields of a coin or precious-metal holding in step with its inputs. Any change
 * to a field in listeners() triggers a full recalculation.
 */
public class CoinValuation implements PropertyChangeListener {
    private ChoiceModel metalType;
    private ChoiceModel typeLabel;
    private ChoiceModel subtype;
    private ChoiceModel unit;
    private ChoiceModel filter;
    private IntegerCell valorNumber;
    private ChoiceModel isin;

    private DateField rateDate;
    private DateField valueDate;

    private ChoiceModel origin;
    private ChoiceModel ownerGroup;
    private ChoiceModel valueType;

    private ChoiceModel currency;
    private ChoiceModel currencyCode;
    private DoubleCell exchangeRate;
    private DoubleCell quantity;

    private DoubleCell value;
    private DoubleCell purchasePrice;
    private DoubleCell purchaseCopy;

    private DoubleCell secondPurchase;
    private DoubleCell secondPurchaseCopy;
    private DoubleCell totalValue;

    private BooleanCell taxSettings;
    private DoubleCell taxValue;

    private boolean foreignCurrency = false;
    private ICHKursliste priceList;
    private SecuritiesTaxCalcService taxService;

    private HashMap<Integer, ValorEntry> valorCache;
    private ValuationContext2 timeSource;

    /**
     * Order matters: the fields must exist before recalculate(null) fills the derived values.
     * Listeners are attached last, so the initial fill fires no events back into this object.
     */
    public CoinValuation(ITaxRegistry registry, ICHKursliste priceList, ValuationContext2 timeSource) {
        this.priceList = priceList;
        this.timeSource = timeSource;
        this.taxService = registry.get(
                                    AppContext.getInstance().getRegistryKey(),
                                    ModuleType.fromValue(AppContext.getInstance().getModuleType()))
                               .getTaxCalcService(SecuritiesTaxCalcService.class);
        this.createFields();
        this.recalculate(null);
        this.registerListeners();
    }

    private void createFields() {
        NameCodeTable    table;
        NameCodeTable    originTable;
        NameCodeTable    ownerGroupTable;
        NameCodeTable    valueTypeTable;
        NameCodeTable    currencyTable;

        this.metalType = new ChoiceModel();
        table = TableFactory.loadListTrimmed("KL.WsArtEdelmetalle", false);
        this.metalType.setChoices(table.getNames(), table.getCodes());

        this.typeLabel = new ChoiceModel();
        this.subtype = new ChoiceModel();
        this.unit = new ChoiceModel();

        this.unit = new ChoiceModel();
        this.filter = new ChoiceModel();
        this.filter.setReadOnly(true); // make filter unmodifiable.

        this.valorNumber = new IntegerCell();
        this.isin = new ChoiceModel();

        this.rateDate = new DateField();
        this.valueDate = new DateField();

        this.origin = new ChoiceModel();
        originTable     = TableFactory.loadListTrimmed("KL.WsHerkunft", true);
        this.origin.setChoices(originTable.getNames(), originTable.getCodes());

        this.ownerGroup = new ChoiceModel();
        ownerGroupTable     = TableFactory.loadListTrimmed("KL.WsEigentuemerPG", true);
        this.ownerGroup.setChoices(ownerGroupTable.getNames(), ownerGroupTable.getCodes());

        this.valueType  = new ChoiceModel();
        valueTypeTable  = TableFactory.loadList("KL.WertArt");
        this.valueType.setChoices(valueTypeTable.getNames(), valueTypeTable.getCodes());
        this.valueType.setReadOnly(true);

        this.currency = new ChoiceModel();
        currencyTable = TableFactory.currencyList(this.priceList);
        this.currency.setChoices(currencyTable.getNames(), currencyTable.getCodes());

        this.currencyCode = new ChoiceModel();
        this.exchangeRate = new DoubleCell();
        this.exchangeRate.setReadOnly(true);
        this.quantity   = new DoubleCell();

        this.value      = new DoubleCell();
        this.purchasePrice = new DoubleCell();
        this.purchaseCopy  = (DoubleCell)this.purchasePrice.clone();
        // recalculate writes the computed amount into purchaseCopy. purchasePrice takes it over
        // only while its auto-update flag is set.
        this.purchasePrice.setCalculatedCell(this.purchaseCopy);

        this.secondPurchase     = new DoubleCell();
        this.secondPurchaseCopy = (DoubleCell)this.secondPurchase.clone();
        this.secondPurchase.setCalculatedCell(this.secondPurchaseCopy);
        this.totalValue         = new DoubleCell();

        this.taxSettings        = new BooleanCell();
        this.taxValue           = new DoubleCell();

    }

    /**
     * An owner-group code that WealthCategory does not know counts as not business wealth, so tax
     * calculation stays possible.
     */
    private boolean isExempt() {
        WealthCategory   kind;

        kind = WealthCategory.fromCode(this.ownerGroup.getValue());
        return kind == null ? false : kind.isBusinessWealth();
    }

    private void registerListeners() {
        List<ChangeBinding>   listeners;

        listeners   = this.listeners();
        for(ChangeBinding l : listeners) {
            l.addListener(this);
        }
    }

    private void unregisterListeners() {
        List<ChangeBinding>   listeners;

        listeners   = this.listeners();
        for(ChangeBinding l : listeners) {
            l.removeListener(this);
        }
    }

    /**
     * Register and unregister both use this list, so they stay symmetric. Several entries
     * (subtype, unit, value, purchasePrice, secondPurchase) are also written by recalculate, which
     * is why recalculation runs with listeners detached.
     */
    private List<ChangeBinding> listeners() {
        List<ChangeBinding>   listeners = new ArrayList<ChangeBinding>();

        listeners.add(this.metalType);
        listeners.add(this.subtype);
        listeners.add(this.unit);

        listeners.add(this.valueDate);
        listeners.add(this.ownerGroup);
        listeners.add(this.currency);
        listeners.add(this.quantity);

        listeners.add(this.value);
        listeners.add(this.purchasePrice);
        listeners.add(this.secondPurchase);
        listeners.add(this.taxSettings);

        return listeners;
    }

    /**
     * Pass the field that changed as source, or null. Only a change of subtype preselects the
     * unit.
     */
    private void recalculate(Object source) {
        ValuationType   type;
        ValorEntry      prices;
        NameCodeTable   table;
        NameCodeTable   units;
        CoinType        ct;
        Country         nation;
        Integer         valorNumber = null;
        String          isin = null;
        Double          singleValue;

        type  = ValuationType.fromCode(this.metalType.getValue());
        // Any type other than Edelmetall, including none, is treated as coined gold and gets the
        // country list.
        this.typeLabel.setValue((ValuationType.Edelmetall.equals(type) ? "Material" : "Staat"));

        table = TableFactory.loadListTrimmed(
                                    (ValuationType.Edelmetall.equals(type)
                                                ? "KL.EdelmetallMaterials"
                                                : "KL.GemGoldCountries"),
                                    true);
        this.subtype.setChoices(table.getNames(), table.getCodes());

        // Starts empty, so an unknown type or a missing country leaves the unit list empty.
        units   = new NameCodeTable(new String[]{}, new String[]{});
        if(ValuationType.Edelmetall.equals(type)) {
            units   = TableFactory.loadListTrimmed("KL.EdelmetallUnits", true);
        }
        else if(ValuationType.GemuenztesGold.equals(type)) {
            nation  = Country.fromCode(this.subtype.getValue());
            if(nation == null) {
                /* No country set yet. */
            }
            else {
                switch(nation) {
                case Belgien:
                case Frankreich:
                case Italien:
                case Oesterreich:
                case Schweiz: {
                    ct  = null;
                    // Takes the first coin type whose code starts with the country code, e.g. "CH"
                    // matches "CH_V". These countries offer one coin, listed after a blank choice.
                    for(CoinType c : CoinType.values()) {
                        if(c.getCode().startsWith(nation.getCode())) {
                            ct  = c;
                            break;
                        }
                    }
                    if(ct == null) {
                        TableFactory.logger.log(Level.WARNING, "unexpected", new Exception("no unit for country [" + nation.getCode() + "] found."));
                    }
                    else {
                        String[]    listNames = new String[]{" ", ct.getLabel()};
                        String[]    listCodes = new String[]{" ", ct.getCode()};

                        units   = new NameCodeTable(listNames, listCodes);
                    }
                    break;
                }
                case Grossbritannien:
                    units  = TableFactory.loadListTrimmed("KL.GemGoldGBUnits", true);
                    break;
                case Sonstige:
                    units   = TableFactory.loadListTrimmed("KL.GemGoldNeupraegungenUnits", true);
                    break;
                }
            }
        }
        this.unit.setChoices(units.getNames(), units.getCodes());
        // Exactly two codes means a blank plus a single coin. The coin is preselected only right
        // after the country changed, so a loaded or user-cleared unit is not overwritten on other
        // changes.
        if(
            (source == this.subtype) &&
            (this.unit.getCodes() != null) &&
            (this.unit.getCodes().length == 2)
          ) {
            this.unit.setValue(this.unit.getCodes()[1]);
        }
        this.valueType.setValue("ST");


        if(ValuationType.GemuenztesGold.equals(type)) {
            valorNumber = ValorNumbers.findValorByCountry(
                                                    type,
                                                    Country.fromCode(this.subtype.getValue()),
                                                    CoinType.fromCode(this.unit.getValue()));
        }
        if(ValuationType.Edelmetall.equals(type)) {
            valorNumber = ValorNumbers.findValorByMetal(
                                                    type,
                                                    PreciousMetal.fromCode(this.subtype.getValue()),
                                                    WeightUnit.fromCode(this.unit.getValue()));
        }
        singleValue = null;
        if(valorNumber != null) {
            prices  = this.getValorCache().get(valorNumber);
            // Only ValorEntry2 carries an ISIN. For other entries the ISIN field is cleared.
            if(prices instanceof ValorEntry2) {
                isin    = ((ValorEntry2)prices).getISIN();
            }
            singleValue = prices.getSteuerwert();
        }


        this.valorNumber.setValue(valorNumber);
        this.isin.setValue(isin);
        this.value.setValue(singleValue);


        // Holdings not in a foreign currency are always valued in CHF at rate 1.
        if(!this.foreignCurrency) {
            this.currencyCode.setValue("CHF");
            this.exchangeRate.setValue(1.0d);
        }
        else {
            this.currencyCode.setValue(this.currency.getValue());
            Waehrung    entry;

            entry   = null;
            if(StringUtil.isNotEmpty(this.currency.getValue())) {
                entry   = this.priceList.getWaehrung(this.currency.getValue());
            }
            // An empty currency or one missing from the price list clears the rate. The second
            // purchase amount below then becomes empty too.
            if(entry == null) {
                this.exchangeRate.clear();
            }
            else {
                // The year-end rate is quoted per getPro() units, e.g. 120.5 per 100 gives 1.205
                // per unit.
                this.exchangeRate.setValue(new Double(entry.getYearEndRate() / entry.getPro()));
            }
        }


        Double                  product;

        product = null;
        // Quantity times unit value is only proposed when no value date is set or it lies after
        // the reference date, e.g. 3 × 350.0 = 1050.0. Otherwise the proposal is emptied.
        if(
            (!this.quantity.isEmpty()) &&
            (!this.value.isEmpty()) &&
            (
                this.valueDate.isEmpty() ||
                (this.valueDate.getDate().after(this.timeSource.getReferenceDate()))
            )
          ) {
            product = DoubleCell.round((this.quantity.getDoubleValue() * this.value.getDoubleValue()), 1);
        }
        this.purchaseCopy.setValue(product);
        // The proposal only reaches purchasePrice when auto-update is on. A value entered by hand
        // is kept.
        if(this.purchasePrice.hasCalculatedCell() && this.purchasePrice.isAutoUpdate()) {
            this.purchasePrice.applyCalculatedValue();
        }

        // Converts the purchase amount with the rate computed above, e.g. 1050.0 × 1.205 = 1265.25
        // before rounding. This must run after the currency step.
        product = null;
        if(!this.purchasePrice.isEmpty() && !this.exchangeRate.isEmpty()) {
            product = DoubleCell.round((this.purchasePrice.getDoubleValue() * this.exchangeRate.getDoubleValue()), 1);
        }
        this.secondPurchaseCopy.setValue(product);
        if(this.secondPurchase.hasCalculatedCell() && this.secondPurchase.isAutoUpdate()) {
            this.secondPurchase.applyCalculatedValue();
        }


        // The tax option is locked when tax calculation is switched off globally, the service is
        // unavailable, or the owner group is business wealth.
        boolean    readOnly  = ! AppContext.getInstance().isTaxCalculationEnabled()
                            || ! this.taxService.isAvailable()
                            || this.isExempt();
        this.taxSettings.setReadOnly(readOnly);
        // Clearing here, before the tax step, ensures a locked option never yields a tax value.
        if(readOnly) {
            this.taxSettings.clear();
        }


        Double  taxValue  = null;
        // Null from the service is stored as an empty tax value.
        if(this.taxSettings.isSelected() && !this.secondPurchase.isEmpty()) {
            taxValue = this.taxService.calculate(this.secondPurchase.getDoubleValue(), false);
            if(taxValue != null) {
                taxValue = DoubleCell.round(taxValue.doubleValue(), 1);
            }
        }
        this.taxValue.setValue(taxValue);
    }

    /**
     * Listeners are detached because recalculate sets watched fields, which would otherwise call
     * propertyChange again. The finally block reattaches them even when recalculation throws.
     */
    private void recalculateGuarded(Object source) {
        this.unregisterListeners();
        try {
            this.recalculate(source);
        }
        finally {
            this.registerListeners();
        }
    }

    /**
     * Loaded once, on first use, and never refreshed for the life of this object. A null result
     * leaves the cache empty for good. Non-ValorEntry items are skipped. For duplicate valor
     * numbers the later entry wins.
     */
    private HashMap<Integer, ValorEntry> getValorCache() {
        List<?>                 valoren;
        ValorEntry              valor;

        if(this.valorCache == null) {
            this.valorCache = new HashMap<Integer, ValorEntry>();
            valoren = this.priceList.getValoren(0, 10, 0, TitelGruppenFilter.Alle);
            if(valoren != null) {
                for(Object o : valoren) {
                    if(o instanceof ValorEntry) {
                        valor   = (ValorEntry)o;
                        this.valorCache.put(valor.getValornummer(), valor);
                    }
                }
            }
        }
        return this.valorCache;
    }

    @Override
    public void propertyChange(PropertyChangeEvent event) {
        this.recalculateGuarded(event == null ? null : event.getSource());
    }

    /**
     * Listeners stay detached while fields are filled, so no recalculation sees a half-loaded
     * state.
     */
    public void load(EquityDetail detail) {
        this.unregisterListeners();
        try {
            this.metalType.setValue(detail.getMetalType());
            this.valorNumber.setValue(detail.getValorNumber());
            // metalType must be set first, because it decides whether the stored country or
            // material goes into subtype.
            switch(ValuationType.fromCode(this.metalType.getValue())) {
            case GemuenztesGold:
                this.subtype.setValue(detail.getCountry());
                break;
            case Edelmetall:
                this.subtype.setValue(detail.getMaterial());
                break;
            default:
                this.subtype.clear();
                break;
            }
            this.isin.setValue(detail.getIsin());
            this.unit.setValue(detail.getUnit());
            this.filter.setValue((String)null);
            this.rateDate.setDate(detail.getRateDate());
            this.valueDate.setDate(detail.getValueDate());
            this.origin.setValue(detail.getOrigin());
            this.ownerGroup.setValue(detail.getOwnerGroup());
            this.valueType.setCodedValue(detail.getValueType());
            this.currency.setValue(detail.getCurrency());
            this.exchangeRate.setValue(detail.getExchangeRate());
            this.quantity.setValue(detail.getQuantity());
            this.value.setValue(detail.getValue());
            this.purchasePrice.setValue(detail.getPurchasePrice());
            this.secondPurchase.setValue(detail.getSecondPurchase());
            this.totalValue.setValue(detail.getTotalValue());
            this.taxSettings.setSelected(detail.getTaxSettings());
            // foreignCurrency must be set before recalculate, which reads it for the currency
            // step.
            this.foreignCurrency = detail.isForeignCurrency();

            // The recalculation afterwards replaces the loaded valor number, ISIN, unit value and
            // exchange rate with freshly looked-up values. Its null source keeps the loaded unit.
            this.resetFlags();
            this.recalculate(null);
        }
        finally {
            this.registerListeners();
        }
    }

    /**
     * Empty fields are stored as null. subtype goes to country or material according to the type,
     * and the other one is left untouched.
     */
    public void save(EquityDetail detail) {
        detail.setMetalType((this.metalType.isEmpty() ? null : this.metalType.getValue()));
        detail.setValorNumber((this.valorNumber.isEmpty() ? null :this.valorNumber.getIntValue()));
        switch(ValuationType.fromCode(this.metalType.getValue())) {
        case GemuenztesGold:
            detail.setCountry((this.subtype.isEmpty() ? null : this.subtype.getValue()));
            break;
        case Edelmetall:
            detail.setMaterial((this.subtype.isEmpty() ? null : this.subtype.getValue()));
            break;
        }
        detail.setIsin((this.isin.isEmpty() ? null : this.isin.getValue()));
        detail.setUnit((this.unit.isEmpty() ? null : this.unit.getValue()));
        detail.setLabel(this.buildLabel());
        detail.setRateDate((this.rateDate.isEmpty() ? null : this.rateDate.getDate()));
        detail.setValueDate((this.valueDate.isEmpty() ? null : this.valueDate.getDate()));
        detail.setOrigin((this.origin.isEmpty() ? null : this.origin.getValue()));
        detail.setOwnerGroup((this.ownerGroup.isEmpty() ? null : this.ownerGroup.getValue()));
        detail.setValueType(WertArtParser.parseWertArt((this.valueType.isEmpty() ? null : this.valueType.getValue())));
        detail.setCurrency((this.currency.isEmpty() ? null : this.currency.getValue()));
        detail.setExchangeRate((this.exchangeRate.isEmpty() ? null : this.exchangeRate.getDoubleValue()));
        detail.setQuantity((this.quantity.isEmpty() ? null : this.quantity.getDoubleValue()));
        detail.setValue((this.value.isEmpty() ? null : this.value.getDoubleValue()));
        detail.setPurchasePrice((this.purchasePrice.isEmpty() ? null : this.purchasePrice.getDoubleValue()));
        detail.setSecondPurchase((this.secondPurchase.isEmpty() ? null : this.secondPurchase.getDoubleValue()));
        detail.setTotalValue((this.totalValue.isEmpty() ? null : this.totalValue.getDoubleValue()));
        detail.setTaxSettings(this.taxSettings.isSelected());

        detail.setForeignCurrency(this.foreignCurrency);
    }

    /**
     * Joins the display names of type, subtype and unit with ", ". It stops at the first one
     * without a name, so a unit is never shown without its subtype.
     */
    private String buildLabel() {
        StringBuffer    storage;
        ChoiceModel[]   relevant;
        String          label;

        storage = new StringBuffer();
        relevant = new ChoiceModel[]{
                                this.metalType,
                                this.subtype,
                                this.unit,
                                };
        for(ChoiceModel m : relevant) {
            label   = this.translate(m);
            if(StringUtil.isNotEmpty(label)) {
                if(storage.length() > 0) {
                    storage.append(", ");
                }
                storage.append(label);
            }
            else {
                break;
            }
        }
        return storage.toString();
    }

    /**
     * Returns the name at the index of the first matching code, so names and codes must be
     * parallel arrays. Returns null when nothing is selected, a list is missing, or the value is
     * not among the codes.
     */
    private String translate(ChoiceModel model) {
        if(
            (model == null) ||
            model.isEmpty() ||
            (model.getNames() == null) ||
            (model.getCodes() == null)
          ) {
            return null;
        }
        String      value;
        String[]    pairs;
        String[]    texts;

        value   = model.getValue();
        pairs   = model.getCodes();
        texts   = model.getNames();
        for(int i = 0; i < pairs.length; i++) {
            if(value.equals(pairs[i])) {
                return texts[i];
            }
        }
        /* no translation found for current value.
         */
        return null;
    }

    /**
     * Applied on every load. Nothing here makes these fields editable again.
     */
    private void resetFlags() {
        this.valorNumber.setReadOnly(true);
        this.isin.setReadOnly(true);

        this.currency.setReadOnly(true);
        this.value.setReadOnly(true);
        this.purchasePrice.setReadOnly(true);
        this.secondPurchase.setReadOnly(true);
        this.taxValue.setReadOnly(true);
    }

    public ChoiceModel getMetalType() {
        return this.metalType;
    }

    public ChoiceModel getTypeLabel() {
        return this.typeLabel;
    }

    public ChoiceModel getSubtype() {
        return this.subtype;
    }

    public ChoiceModel getUnit() {
        return this.unit;
    }

    public IntegerCell getValorNumber() {
        return this.valorNumber;
    }

    public ChoiceModel getIsin() {
        return this.isin;
    }

    public ChoiceModel getFilter() {
        return this.filter;
    }

    public DateField getRateDate() {
        return this.rateDate;
    }

    public DateField getValueDate() {
        return this.valueDate;
    }

    public ChoiceModel getOrigin() {
        return this.origin;
    }

    public ChoiceModel getOwnerGroup() {
        return this.ownerGroup;
    }

    public ChoiceModel getValueType() {
        return this.valueType;
    }

    public ChoiceModel getCurrency() {
        return this.currency;
    }

    public ChoiceModel getCurrencyCode() {
        return this.currencyCode;
    }

    public DoubleCell getExchangeRate() {
        return this.exchangeRate;
    }

    public DoubleCell getQuantity() {
        return this.quantity;
    }

    public DoubleCell getValue() {
        return this.value;
    }

    public DoubleCell getPurchasePrice() {
        return this.purchasePrice;
    }

    public DoubleCell getSecondPurchase() {
        return this.secondPurchase;
    }

    public DoubleCell getTotalValue() {
        return this.totalValue;
    }

    public BooleanCell getTaxSettings() {
        return this.taxSettings;
    }

    public DoubleCell getTaxValue() {
        return this.taxValue;
    }
}
