package com.github.ralmelia.spider.merge.N;

import com.github.ralmelia.spider.merge.O.B;
import com.github.ralmelia.spider.merge.O.a;

import org.antlr.v4.runtime.Lexer;
import org.antlr.v4.runtime.atn.ATN;

public abstract class t extends Lexer {
    protected B b;

    public t(d input) {
        super(input);
    }

    public abstract a d();

    @Override
    public B getInterpreter() {
        return b;
    }

    @Override
    public ATN getATN() {
        return d().atn;
    }

    @Override
    public String[] getRuleNames() {
        return null;
    }

    @Override
    public String getGrammarFileName() {
        return null;
    }
}
