/*
 * Holds one tax municipality row as given and answers the IVGemeinde queries from it. The
 * rate-table class is instantiated on the first getSteuerfuss call and then kept, and that table
 * is asked with this municipality's id. SGemeindeImpl uses createFuss too, so both kinds of
 * municipality build their tables the same way.
 */
package com.beltavia.tax.data;

import com.beltavia.tax.components.interfaces.Module;
import com.beltavia.tax.components.interfaces.SteuerfussTyp;

/**
 * One row of a canton's tax municipalities. The rate table and the residence places are given as
 * classes; the rate table is made when a rate is first asked for.
 */
public class VGemeindeImpl implements IVGemeinde {

    private final int id;
    private final Module module;
    private final int bezirkId;
    private final String name;
    private final String adresse1;
    private final String adresse2;
    private final String adresse3;
    private final String plz;
    private final String ort;
    private final int bfsNr;
    private final int behoerdeId1;
    private final int behoerdeId2;
    private final int behoerdeId3;
    private final int wert14;
    private final int wert15;
    private final double wert16;
    private final Class<? extends IWGemeindeProvider> wGemeinden;
    private final Class<? extends IGemeindeFuss> steuerfuesse;
    /**
     * Null until the first getSteuerfuss; it is written only while the instance lock is held.
     */
    private IGemeindeFuss fuss;

    public VGemeindeImpl(int id, Module module, int bezirkId, String name, String adresse1, String adresse2,
            String adresse3, String plz, String ort, int bfsNr, int behoerdeId1, int behoerdeId2, int behoerdeId3,
            int wert14, int wert15, double wert16, Class<? extends IWGemeindeProvider> wGemeinden,
            Class<? extends IGemeindeFuss> steuerfuesse) {
        this.id = id;
        this.module = module;
        this.bezirkId = bezirkId;
        this.name = name;
        this.adresse1 = adresse1;
        this.adresse2 = adresse2;
        this.adresse3 = adresse3;
        this.plz = plz;
        this.ort = ort;
        this.bfsNr = bfsNr;
        this.behoerdeId1 = behoerdeId1;
        this.behoerdeId2 = behoerdeId2;
        this.behoerdeId3 = behoerdeId3;
        this.wert14 = wert14;
        this.wert15 = wert15;
        this.wert16 = wert16;
        this.wGemeinden = wGemeinden;
        this.steuerfuesse = steuerfuesse;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public Module getModule() {
        return module;
    }

    @Override
    public int getBezirkId() {
        return bezirkId;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getPlz() {
        return plz;
    }

    @Override
    public String getOrt() {
        return ort;
    }

    @Override
    public int getBfsNr() {
        return bfsNr;
    }

    /**
     * Synchronized, so threads asking at once share one table. The id is passed on because one
     * table holds many municipalities' rates under gemeindeId|typeId keys.
     */
    @Override
    public synchronized double getSteuerfuss(SteuerfussTyp typ) {
        if (fuss == null) {
            fuss = createFuss(steuerfuesse);
        }
        return fuss.getSteuerfuss(id, typ);
    }

    /**
     * Builds a fresh table through the class's no-argument constructor on each call, so callers
     * keep the result. Any reflective failure, such as a missing constructor or one that cannot be
     * accessed, becomes an IllegalStateException naming the class.
     */
    static IGemeindeFuss createFuss(Class<? extends IGemeindeFuss> steuerfuesse) {
        try {
            return steuerfuesse.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + steuerfuesse.getName(), e);
        }
    }
}
