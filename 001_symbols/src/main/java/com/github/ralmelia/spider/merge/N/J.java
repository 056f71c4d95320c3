package com.github.ralmelia.spider.merge.N;

import org.antlr.v4.runtime.VocabularyImpl;

public class J extends VocabularyImpl {
    public J(String[] literalNames, String[] symbolicNames, String[] displayNames) {
        super(literalNames, symbolicNames, displayNames);
    }

    public String b(int tokenType) {
        return getLiteralName(tokenType);
    }

    public String c(int tokenType) {
        return getSymbolicName(tokenType);
    }
}
