package com.selveria.basic.hotfix;

import java.io.InputStream;

/**
 * Reads a downloaded string table.
 */
public interface Parser {
    StringResources parseStrings(InputStream stream);
}
