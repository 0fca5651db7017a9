/*
 * Exposes the tax municipality's postcode and name as choice models and its BFS number as a plain
 * field model, all looked up in the shared master data by fixed keys. createBindings adds no
 * bindings.
 */
package unnamed;

public class TaxMunicipality  implements ITaxMunicipality {
	
	private final String keyMunicipalityPlz = AbstractStammdata.key("SteuergemeindePLZ");
	private final String keyMunicipalityName = AbstractStammdata.key("SteuergemeindeOrt");
	private final String keyMunicipalityBfsNr = AbstractStammdata.key("SteuergemeindeBFSNr");
	
	final AbstractStammdata aw;
	
	protected TaxMunicipality(AbstractStammdata stammdata) {
		this.aw = stammdata;
	}

	@Override
	public BindableModel getMunicipalityPlz() {
		return aw.choiceModel(keyMunicipalityPlz);
	}

	@Override
	public BindableModel getMunicipalityName() {
		return aw.choiceModel(keyMunicipalityName);
	}

	@Override
	public BindableModel getMunicipalityBfsNr() {
		return aw.fieldModel(keyMunicipalityBfsNr);
	}

	@Override
	public void createBindings() {
	}
}
