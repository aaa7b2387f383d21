@file:JvmName("BotMessageProviderKt")

package com.selveria.componentchat.ui.provider.chat

// Decodes a few HTML entities and puts a zero-width no-break space after each slash
fun String.unescapeHtml(): String =
	replace("&nbsp;", " ")
		.replace("\u00A0", " ")
		.replace("&quot;", "\"")
		.replace("&lt;", "<")
		.replace("&gt;", ">")
		.replace("&amp;", "&")
		.replace("/", "/\uFEFF")
