/*
 * Backs an input form for valuing coined gold or precious metal: createFields builds the bound
 * cells and choice lists, and the constructor runs one recalculation before subscribing the
 * instance to eleven input cells. Every change event goes through recalculateGuarded, which
 * detaches the listeners, rederives the unit choices, valor number, ISIN, unit value, exchange
 * rate, both purchase amounts and the tax, and then reattaches them. load fills the cells from an
 * EquityDetail and recalculates, and save writes them back. Unit values come from a price-list map
 * that is built once, on first use.
 */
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

public class CoinValuation implements PropertyChangeListener {
    private BindableModel metalType;
    private BindableModel typeLabel;
    private BindableModel subtype;
    private BindableModel unit;
    private BindableModel filter;
    private IntegerCell valorNumber;
    private BindableModel isin;

    private DateField rateDate;
    private DateField valueDate;

    private BindableModel origin;
    private BindableModel ownerGroup;
    private BindableModel valueType;

    private BindableModel currency;
    private BindableModel currencyCode;
    private DoubleCell exchangeRate;
    private DoubleCell quantity;

    /**
     * Unit value, overwritten on every recalculation with the price-list value for the found valor
     * number, or emptied when there is none.
     */
    private DoubleCell value;
    private DoubleCell purchasePrice;
    /**
     * Clone of purchasePrice that is set as its source; recalculate writes the computed quantity ×
     * value product here and never into purchasePrice directly.
     */
    private DoubleCell purchaseCopy;

    private DoubleCell secondPurchase;
    /**
     * Source copy for secondPurchase; it holds purchasePrice × exchangeRate.
     */
    private DoubleCell secondPurchaseCopy;
    private DoubleCell totalValue;

    private BooleanCell taxSettings;
    private DoubleCell taxValue;

    /**
     * Chooses between a fixed CHF rate of 1.0 and the rate of the selected currency; only load
     * changes it, and it does so before it recalculates.
     */
    private boolean foreignCurrency = false;
    private ICHKursliste priceList;
    private SecuritiesTaxCalcService taxService;

    /**
     * Maps a valor number to its price-list entry; getValorCache fills it lazily.
     */
    private HashMap<Integer, ValorEntry> valorCache;
    /**
     * Only its end date is read, to decide whether the value date still allows a computed purchase
     * amount.
     */
    private DateRange timeSource;

    public CoinValuation(ITaxRegistry registry, ICHKursliste priceList, DateRange timeSource) {
        this.priceList = priceList;
        this.timeSource = timeSource;
        // The tax service for the current tax year and module is fetched first, because
        // recalculate checks whether it is available.
        this.taxService = registry.get(
                                    AppContext.getInstance().getTaxYear(),
                                    ModuleType.fromValue(AppContext.getInstance().getModuleType()))
                               .getTaxCalcService(SecuritiesTaxCalcService.class);
        // The cells must exist before recalculate touches them; recalculating before
        // registerListeners keeps the initial values from firing change events back into this
        // instance.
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

        this.metalType = new BindableModel();
        table = TableFactory.loadListTrimmed("KL.WsArtEdelmetalle", false);
        // The selected code is later read as a ValuationType code in recalculate.
        this.metalType.setChoices(table.getNames(), table.getCodes());

        this.typeLabel = new BindableModel();
        this.subtype = new BindableModel();
        this.unit = new BindableModel();

        this.unit = new BindableModel();
        this.filter = new BindableModel();
        this.filter.setReadOnly(true); // make filter unmodifiable.

        this.valorNumber = new IntegerCell();
        this.isin = new BindableModel();

        this.rateDate = new DateField();
        this.valueDate = new DateField();

        this.origin = new BindableModel();
        originTable     = TableFactory.loadListTrimmed("KL.WsHerkunft", true);
        this.origin.setChoices(originTable.getNames(), originTable.getCodes());

        this.ownerGroup = new BindableModel();
        ownerGroupTable     = TableFactory.loadListTrimmed("KL.WsEigentuemerPG", true);
        this.ownerGroup.setChoices(ownerGroupTable.getNames(), ownerGroupTable.getCodes());

        this.valueType  = new BindableModel();
        valueTypeTable  = TableFactory.loadList("KL.WertArt");
        this.valueType.setChoices(valueTypeTable.getNames(), valueTypeTable.getCodes());
        // Only code sets valueType: recalculate forces it and load copies it in.
        this.valueType.setReadOnly(true);

        this.currency = new BindableModel();
        // The currency choices come from the same price list that later supplies the exchange
        // rate.
        currencyTable = TableFactory.currencyList(this.priceList);
        this.currency.setChoices(currencyTable.getNames(), currencyTable.getCodes());

        this.currencyCode = new BindableModel();
        this.exchangeRate = new DoubleCell();
        this.exchangeRate.setReadOnly(true);
        this.quantity   = new DoubleCell();

        this.value      = new DoubleCell();
        this.purchasePrice = new DoubleCell();
        // The copy is a clone, so it has the same cell setup; setSource then ties purchasePrice to
        // it, as recalculate relies on.
        this.purchaseCopy  = (DoubleCell)this.purchasePrice.clone();
        this.purchasePrice.setSource(this.purchaseCopy);

        this.secondPurchase     = new DoubleCell();
        this.secondPurchaseCopy = (DoubleCell)this.secondPurchase.clone();
        this.secondPurchase.setSource(this.secondPurchaseCopy);
        this.totalValue         = new DoubleCell();

        this.taxSettings        = new BooleanCell();
        this.taxValue           = new DoubleCell();

    }

    /**
     * Returns false when the owner group is empty or not a WealthCategory code, and true only for
     * a category reporting business wealth; recalculate then locks and clears the tax checkbox.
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
     * Builds a fresh list on each call, so register and unregister always cover the same eleven
     * cells; cells outside this list, such as rateDate, origin or totalValue, never trigger a
     * recalculation.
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
     * Rederives every computed cell in a fixed order, since each step reads the result of an
     * earlier one: choices, valor lookup, unit value, exchange rate, first product, second
     * product, then tax. source is the cell that fired the change, or null when called from the
     * constructor or load.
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

        // An empty or unknown type code gives null; that falls into the non-metal label and
        // subtype table but leaves the unit list empty.
        type  = ValuationType.fromCode(this.metalType.getValue());
        this.typeLabel.setValue((ValuationType.Edelmetall.equals(type) ? "Material" : "Staat"));

        table = TableFactory.loadListTrimmed(
                                    (ValuationType.Edelmetall.equals(type)
                                                ? "KL.EdelmetallMaterials"
                                                : "KL.GemGoldCountries"),
                                    true);
        this.subtype.setChoices(table.getNames(), table.getCodes());

        // Empty by default; it stays empty when there is no type, no or an unknown country, or a
        // country with no matching coin.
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
                    // Takes the first coin whose code starts with the country code; for example,
                    // Schweiz "CH" gives CH_Vreneli "CH_V".
                    ct  = null;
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
                        // Index 0 is a blank choice, so index 1 holds the coin, which the
                        // auto-selection below relies on.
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
        // Selects the single real unit when the user has just changed the subtype and the list is
        // a blank entry plus one code; for example, choosing Frankreich sets the unit to FR_N. On
        // load the source is null, so this line leaves the loaded unit alone.
        if(
            (source == this.subtype) &&
            (this.unit.getCodes() != null) &&
            (this.unit.getCodes().length == 2)
          ) {
            this.unit.setValue(this.unit.getCodes()[1]);
        }
        // Set on every pass, so a value copied in by load is replaced when load recalculates.
        this.valueType.setValue("ST");


        // The valor number comes from country and coin, or from metal and weight unit; with no
        // valid type it stays null, which empties the valor number, ISIN and unit value below.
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
            // Only the ValorEntry2 subtype carries an ISIN; a plain entry leaves isin null.
            if(prices instanceof ValorEntry2) {
                isin    = ((ValorEntry2)prices).getISIN();
            }
            // A valor number that is not in the price-list map also gives no unit value.
            singleValue = prices == null ? null : prices.getSteuerwert();
        }


        this.valorNumber.setValue(valorNumber);
        this.isin.setValue(isin);
        this.value.setValue(singleValue);


        // Domestic holdings use CHF with a rate of 1.0; foreign ones mirror the chosen currency
        // code.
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
            // With no currency chosen, or none found in the price list, the rate is emptied, and
            // that also blocks the second product.
            if(entry == null) {
                this.exchangeRate.clear();
            }
            else {
                // Divides the year-end rate by getPro(); for example, 95.0 with getPro() of 100
                // gives 0.95.
                this.exchangeRate.setValue(new Double(entry.getYearEndRate() / entry.getPro()));
            }
        }


        Double                  product;

        product = null;
        // The product needs a quantity, a unit value and a value date that is empty or strictly
        // after the end of timeSource; a date on or before that end leaves it empty. For example,
        // quantity 3 and value 400.0 give 1200.0.
        if(
            (!this.quantity.isEmpty()) &&
            (!this.value.isEmpty()) &&
            (
                this.valueDate.isEmpty() ||
                (this.valueDate.getDate().after(this.timeSource.getTo()))
            )
          ) {
            product = DoubleCell.round((this.quantity.getDoubleValue() * this.value.getDoubleValue()), 1);
        }
        // Only the source copy is written; purchasePrice itself is touched only through
        // resetOverride, and only when it is not overridden.
        this.purchaseCopy.setValue(product);
        if(this.purchasePrice.hasSource() && !this.purchasePrice.isOverridden()) {
            this.purchasePrice.resetOverride();
        }

        product = null;
        // Reads purchasePrice after the block above, so this step must stay after it; for example,
        // 1200.0 at a rate of 0.95 gives 1140.0.
        if(!this.purchasePrice.isEmpty() && !this.exchangeRate.isEmpty()) {
            product = DoubleCell.round((this.purchasePrice.getDoubleValue() * this.exchangeRate.getDoubleValue()), 1);
        }
        this.secondPurchaseCopy.setValue(product);
        if(this.secondPurchase.hasSource() && !this.secondPurchase.isOverridden()) {
            this.secondPurchase.resetOverride();
        }


        // The tax checkbox is locked and cleared before the tax step reads it when tax calculation
        // is off, the service is unavailable or the owner group counts as business wealth.
        boolean    readOnly  = ! AppContext.getInstance().isTaxCalculationEnabled()
                            || ! this.taxService.isAvailable()
                            || this.isExempt();
        this.taxSettings.setReadOnly(readOnly);
        if(readOnly) {
            this.taxSettings.clear();
        }


        Double  taxValue  = null;
        // Tax is computed on secondPurchase only when the box is checked and an amount is present;
        // otherwise taxValue is emptied.
        if(this.taxSettings.getBooleanValue() && !this.secondPurchase.isEmpty()) {
            taxValue = this.taxService.calculate(this.secondPurchase.getDoubleValue(), false);
            if(taxValue != null) {
                taxValue = DoubleCell.round(taxValue.doubleValue(), 1);
            }
        }
        this.taxValue.setValue(taxValue);
    }

    /**
     * Detaches all listeners so that the setValue calls inside recalculate do not fire
     * propertyChange again and recurse; the finally block reattaches them even when recalculate
     * throws.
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
     * Builds the map on first use and reuses it afterwards. A null result from the price list
     * leaves an empty map that is not retried, elements that are not ValorEntry are skipped, and a
     * duplicate valor number keeps the last entry.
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
        // A null event passes a null source, which is handled like the initial calculation.
        this.recalculateGuarded(event == null ? null : event.getSource());
    }

    public void load(EquityDetail detail) {
        // Listeners stay off while the cells are filled, so the many setValue calls do not each
        // trigger a recalculation; a single recalculate(null) runs at the end.
        this.unregisterListeners();
        try {
            this.metalType.setValue(detail.getCode());
            this.valorNumber.setValue(detail.getValorNumber());
            // Checked before the switch, because switching on a null enum throws
            // NullPointerException.
            if(ValuationType.fromCode(this.metalType.getValue()) == null) {
                this.subtype.clear();
            }
            else switch(ValuationType.fromCode(this.metalType.getValue())) {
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
            this.rateDate.setValue(detail.getRateDate());
            this.valueDate.setValue(detail.getValueDate());
            this.origin.setValue(detail.getSource());
            this.ownerGroup.setValue(detail.getOwnerGroup());
            this.valueType.setValue(detail.getValueType() == null ? null : detail.getValueType().getCode());
            this.currency.setValue(detail.getCurrency());
            this.exchangeRate.setValue(detail.getYearEndRate());
            this.quantity.setValue(detail.getQuantity());
            this.value.setValue(detail.getWithheldAmount());
            this.purchasePrice.setValue(detail.getForeignWithheld());
            this.secondPurchase.setValue(detail.getForeignTax());
            this.totalValue.setValue(detail.getFixedFee());
            this.taxSettings.setSelected(detail.isExempt());
            // Set before recalculate, which branches on it.
            this.foreignCurrency = detail.isForeign();

            // Locks the derived cells after they are filled.
            this.resetFlags();
            // Replaces the loaded valor number, ISIN, unit value, value type, exchange rate and
            // tax value with derived ones; the null source skips unit auto-selection.
            this.recalculate(null);
        }
        finally {
            this.registerListeners();
        }
    }

    /**
     * Empty cells are stored as null. Country or material is written only for the matching type,
     * the other field in detail is left unchanged, and a missing type writes neither.
     */
    public void save(EquityDetail detail) {
        detail.setCode((this.metalType.isEmpty() ? null : this.metalType.getValue()));
        detail.setValorNumber((this.valorNumber.isEmpty() ? null :this.valorNumber.getIntValue()));
        if(ValuationType.fromCode(this.metalType.getValue()) != null) switch(ValuationType.fromCode(this.metalType.getValue())) {
        case GemuenztesGold:
            detail.setCountry((this.subtype.isEmpty() ? null : this.subtype.getValue()));
            break;
        case Edelmetall:
            detail.setMaterial((this.subtype.isEmpty() ? null : this.subtype.getValue()));
            break;
        }
        detail.setIsin((this.isin.isEmpty() ? null : this.isin.getValue()));
        detail.setUnit((this.unit.isEmpty() ? null : this.unit.getValue()));
        // The stored name is built from the display texts of type, subtype and unit.
        detail.setName(this.buildLabel());
        detail.setRateDate((this.rateDate.isEmpty() ? null : this.rateDate.getDate()));
        detail.setValueDate((this.valueDate.isEmpty() ? null : this.valueDate.getDate()));
        detail.setSource((this.origin.isEmpty() ? null : this.origin.getValue()));
        detail.setOwnerGroup((this.ownerGroup.isEmpty() ? null : this.ownerGroup.getValue()));
        detail.setValueType(WertArtParser.parseWertArt((this.valueType.isEmpty() ? null : this.valueType.getValue())));
        detail.setCurrency((this.currency.isEmpty() ? null : this.currency.getValue()));
        detail.setYearEndRate((this.exchangeRate.isEmpty() ? null : this.exchangeRate.getDoubleValue()));
        detail.setQuantity((this.quantity.isEmpty() ? null : this.quantity.getDoubleValue()));
        detail.setWithheldAmount((this.value.isEmpty() ? null : this.value.getDoubleValue()));
        detail.setForeignWithheld((this.purchasePrice.isEmpty() ? null : this.purchasePrice.getDoubleValue()));
        detail.setForeignTax((this.secondPurchase.isEmpty() ? null : this.secondPurchase.getDoubleValue()));
        detail.setFixedFee((this.totalValue.isEmpty() ? null : this.totalValue.getDoubleValue()));
        detail.setExempt(this.taxSettings.getBooleanValue());

        detail.setForeign(this.foreignCurrency);
    }

    /**
     * Joins the display names of type, subtype and unit with ", " and stops at the first one
     * without a name: names A and B with no unit give "A, B", while a missing subtype gives just
     * "A" even if a unit is set.
     */
    private String buildLabel() {
        StringBuffer    storage;
        BindableModel[]   relevant;
        String          label;

        storage = new StringBuffer();
        relevant = new BindableModel[]{
                                this.metalType,
                                this.subtype,
                                this.unit,
                                };
        for(BindableModel m : relevant) {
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
     * Finds the current code in the model's code array and returns the name at the same index, so
     * names and codes must be parallel arrays; a null or empty model, missing arrays or a code not
     * among the choices give null.
     */
    private String translate(BindableModel model) {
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
     * Locks valor number, ISIN, currency, unit value, both purchase amounts and the tax value;
     * only load calls it, after the cells are filled.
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

    /**
     * The getters return the live cells, so a form bound to them shares state with this model and
     * its listeners.
     */
    public BindableModel getMetalType() {
        return this.metalType;
    }

    public BindableModel getTypeLabel() {
        return this.typeLabel;
    }

    public BindableModel getSubtype() {
        return this.subtype;
    }

    public BindableModel getUnit() {
        return this.unit;
    }

    public IntegerCell getValorNumber() {
        return this.valorNumber;
    }

    public BindableModel getIsin() {
        return this.isin;
    }

    public BindableModel getFilter() {
        return this.filter;
    }

    public DateField getRateDate() {
        return this.rateDate;
    }

    public DateField getValueDate() {
        return this.valueDate;
    }

    public BindableModel getOrigin() {
        return this.origin;
    }

    public BindableModel getOwnerGroup() {
        return this.ownerGroup;
    }

    public BindableModel getValueType() {
        return this.valueType;
    }

    public BindableModel getCurrency() {
        return this.currency;
    }

    public BindableModel getCurrencyCode() {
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
