/*
 * Captures List<ModelCountry> as a full generic type for Gson deserialization.
 */
package com.soltelor.dotmind.utility

import com.soltelor.dotmind.model.ModelCountry
import com.google.gson.reflect.TypeToken

class CountryListType : TypeToken<List<ModelCountry>>() {}
