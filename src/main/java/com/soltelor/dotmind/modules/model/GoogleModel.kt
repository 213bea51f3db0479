/*
 * Holds profile fields, an image URL and two token strings, all mutable and empty by default.
 */
package com.soltelor.dotmind.modules.model

class GoogleModel {
    var id: String = ""
    var email: String = ""
    var first_name: String = ""
    var last_name: String = ""
    var imageUrl: String = ""
    var tokenId: String = ""
    var accessToken: String = ""
}
