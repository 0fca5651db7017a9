/*
 * Maps a numeric module id to a newly created module data object, one class per id from 1 to 27,
 * and constructs a new instance on every call.
 */
package com.beltavia.tax.data2013.generated;

import com.beltavia.tax.data.IModuleData;

public class Modules {

	public IModuleData getModuleDataProvider(int moduleId) {
		
		switch(moduleId) {
		case 1:
			return new ModuleAG();
		case 2:
			return new ModuleAI();
		case 3:
			return new ModuleAR();
		case 4:
			return new ModuleBE();
		case 5:
			return new ModuleBL();
		case 6:
			return new ModuleBS();
		case 7:
			return new ModuleFR();
		case 8:
			return new ModuleGE();
		case 9:
			return new ModuleGL();
		case 10:
			return new ModuleGR();
		case 11:
			return new ModuleJU();
		case 12:
			return new ModuleLU();
		case 13:
			return new ModuleNE();
		case 14:
			return new ModuleNW();
		case 15:
			return new ModuleOW();
		case 16:
			return new ModuleSG();
		case 17:
			return new ModuleSH();
		case 18:
			return new ModuleSO();
		case 19:
			return new ModuleSZ();
		case 20:
			return new ModuleTG();
		case 21:
			return new ModuleTI();
		case 22:
			return new ModuleUR();
		case 23:
			return new ModuleVD();
		case 24:
			return new ModuleVS();
		case 25:
			return new ModuleZG();
		// Id 26 yields ModuleZH, whose constructor passes the same 26 to its superclass.
		case 26:
			return new ModuleZH();
		case 27:
			return new ModuleFL();
		// Any id outside 1 to 27, including 0 and negatives, ends here with an
		// IllegalArgumentException naming the id, so callers never receive null.
		default:
			throw new IllegalArgumentException("Module with id " + moduleId + " is not defined");
		}
	}
	
	
}
