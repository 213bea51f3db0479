/*
 * Plain holder for one review: id, name, review text, rate and profile, copied from constructor
 * arguments in init over their default values.
 */
package com.soltelor.dotmind.model

class ModelSubscriptionReview(id: Int, name: String, review: String, rate: Int, profile: String) {

    var id: Int = 0;
    var name: String = "";
    var review: String = "";
    var rate: Int = 0;
    var profile: String = "";

    init {
        this.id = id;
        this.name = name;
        this.review = review;
        this.rate = rate;
        this.profile = profile;

    }


}
