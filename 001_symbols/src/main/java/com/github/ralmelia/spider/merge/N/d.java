package com.github.ralmelia.spider.merge.N;

import org.antlr.v4.runtime.ANTLRInputStream;

public class d extends ANTLRInputStream {
    public d(String input) {
        super(input);
    }
}
