package unnamed;

import com.beltavia.tax.data.IVGemeinde;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Proposes the tax municipality from the address: while no tax place is chosen, a post code or
 * place of the address that names one of the canton's municipalities chooses it. Without the tax
 * place's fields, nothing is proposed.
 */
public class PlzOrtCheck implements PropertyChangeListener {

    private final TaxCalcService service;
    private final BindableModel plz;
    private final BindableModel ort;
    private final BindableModel taxPlz;
    private final BindableModel taxName;

    public PlzOrtCheck(TaxCalcService service, BindableModel plz, BindableModel ort) {
        this(service, plz, ort, null, null);
    }

    public PlzOrtCheck(TaxCalcService service, BindableModel plz, BindableModel ort, BindableModel taxPlz,
            BindableModel taxName) {
        this.service = service;
        this.plz = plz;
        this.ort = ort;
        this.taxPlz = taxPlz;
        this.taxName = taxName;
        plz.addListener(this);
        ort.addListener(this);
    }

    public void propertyChange(PropertyChangeEvent evt) {
        refresh();
    }

    public void refresh() {
        if (taxName == null || !taxName.isEmpty()) {
            return;
        }
        for (IVGemeinde municipality : service.getMunicipalitiesByPlz()) {
            if (municipality.getPlz().equals(plz.getText().trim())
                    || municipality.getName().equalsIgnoreCase(ort.getText().trim())) {
                taxName.setValue(municipality.getName());
                taxPlz.setValue(municipality.getPlz());
                return;
            }
        }
    }

    public void dispose() {
        plz.removeListener(this);
        ort.removeListener(this);
    }
}
