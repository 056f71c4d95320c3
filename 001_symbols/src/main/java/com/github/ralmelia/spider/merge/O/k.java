package com.github.ralmelia.spider.merge.O;

import org.antlr.v4.runtime.atn.ATNDeserializer;

public class k {
    public a b(char[] serialized) {
        return new a(new ATNDeserializer().deserialize(serialized));
    }
}
