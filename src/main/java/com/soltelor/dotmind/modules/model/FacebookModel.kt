/*
 * Holds a profile as seven mutable string fields, each starting empty.
 */
package com.soltelor.dotmind.modules.model

class FacebookModel {
    var id: String = ""
    var email: String = ""
    var first_name: String = ""
    var last_name: String = ""
    var birthday: String = ""
    var location: String = ""
    var gender: String = ""
}
