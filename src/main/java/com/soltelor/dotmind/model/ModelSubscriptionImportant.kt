/*
 * Plain holder of an id, a title and a stepStart/stepEnd pair, all set once from constructor
 * arguments in init.
 */
package com.soltelor.dotmind.model

class ModelSubscriptionImportant(id: Int, title: String, stepStart: Int, stepEnd: Int) {

    var id: Int;
    var title: String = "";
    var stepStart: Int;
    var stepEnd: Int;

    init {
        this.id = id;
        this.title = title;
        this.stepStart = stepStart;
        this.stepEnd = stepEnd;
    }


}
