/*
 * Event holding a mutable favorite flag together with a user id.
 */
package com.selveria.basic.bean.event

class RefreshFavoriteEvent(var isFavorite: Boolean, var userId: Int)
