package unnamed;

import com.beltavia.tax.data.IVGemeinde;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;

/**
 * Offers the canton's tax municipalities for choice, by name and by post code, and keeps the tax
 * place's post code, name and BFS number those of one municipality: choosing a name sets the
 * others, choosing a post code sets the first municipality of that code; a name of none leaves no
 * numbers.
 */
public class AddressCheck implements PropertyChangeListener {

    private final TaxCalcService service;
    private final BindableModel plz;
    private final BindableModel name;
    private final BindableModel bfsNr;
    private boolean updating;

    public AddressCheck(TaxCalcService service, BindableModel plz, BindableModel name, BindableModel bfsNr) {
        this.service = service;
        this.plz = plz;
        this.name = name;
        this.bfsNr = bfsNr;
        name.setChoices(names(service.getMunicipalitiesByName(), false), null);
        plz.setChoices(names(service.getMunicipalitiesByPlz(), true), null);
        name.addListener(this);
        plz.addListener(this);
        refresh();
    }

    private static String[] names(List<IVGemeinde> municipalities, boolean plz) {
        String[] names = new String[municipalities.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = plz ? municipalities.get(i).getPlz() : municipalities.get(i).getName();
        }
        return names;
    }

    public void propertyChange(PropertyChangeEvent evt) {
        if (!updating && evt.getSource() == name) {
            show(find(name.getText()));
        } else if (!updating && evt.getNewValue() != null && findByPlz() != null) {
            show(findByPlz());
        }
    }

    /** Links the tax place to the municipality its name gives. */
    public void refresh() {
        IVGemeinde municipality = find(name.getText());
        if (municipality != null) {
            show(municipality);
        }
    }

    private IVGemeinde find(String text) {
        for (IVGemeinde municipality : service.getMunicipalitiesByName()) {
            if (municipality.getName().equalsIgnoreCase(text.trim())) {
                return municipality;
            }
        }
        return null;
    }

    /** The municipality of the name, if it has the post code; else the first one with the code. */
    private IVGemeinde findByPlz() {
        IVGemeinde current = find(name.getText());
        if (current != null && current.getPlz().equals(plz.getText().trim())) {
            return current;
        }
        for (IVGemeinde municipality : service.getMunicipalitiesByPlz()) {
            if (municipality.getPlz().equals(plz.getText().trim())) {
                return municipality;
            }
        }
        return null;
    }

    /** Stores the municipality's name, post code and BFS number; for none (a name unknown) no numbers. */
    private void show(IVGemeinde municipality) {
        updating = true;
        try {
            name.setMunicipality(municipality);
            plz.setMunicipality(municipality);
            if (municipality != null) {
                name.setValue(municipality.getName());
            }
            plz.setValue(municipality == null ? null : municipality.getPlz());
            bfsNr.setValue(municipality == null ? null : Integer.toString(municipality.getBfsNr()));
        } finally {
            updating = false;
        }
    }

    public void dispose() {
        name.removeListener(this);
        plz.removeListener(this);
    }
}
