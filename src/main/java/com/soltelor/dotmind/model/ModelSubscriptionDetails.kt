package com.soltelor.dotmind.model

/**
 * A page of the subscription carousel: its number and its name.
 */
class ModelSubscriptionDetails(var id: Int, var name: String)
