/*
 * Holds a school municipality's id and name and answers rate queries from a table built with
 * VGemeindeImpl.createFuss, asked with this id.
 */
package com.beltavia.tax.data;

import com.beltavia.tax.components.interfaces.SteuerfussTyp;

/**
 * One school municipality; its rate table is made when a rate is first asked for.
 */
public class SGemeindeImpl implements ISGemeinde {

    private final int id;
    private final String name;
    private final Class<? extends IGemeindeFuss> steuerfuesse;
    private IGemeindeFuss fuss;

    public SGemeindeImpl(int id, String name, Class<? extends IGemeindeFuss> steuerfuesse) {
        this.id = id;
        this.name = name;
        this.steuerfuesse = steuerfuesse;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public synchronized double getSteuerfuss(SteuerfussTyp typ) {
        if (fuss == null) {
            fuss = VGemeindeImpl.createFuss(steuerfuesse);
        }
        return fuss.getSteuerfuss(id, typ);
    }
}
