/*
 * Carries feed display options that are set through a fluent Builder. Each builder method switches
 * one feature on and returns the builder, and build copies every builder field into a fresh
 * ConfigParam.
 */
package com.tencent.ep.feeds.api.config;

public class ConfigParam {
    public static class Builder {
        public boolean detailCollapseEnable;

        /**
         * The defaults of 2 and 1.5 reach the built object unchanged unless detailCollapse
         * overwrites them.
         */
        public float detailCollapseMoreThan = 2;

        public float detailCollapsePos = 1.5f;

        public boolean shortVideoEnable;

        public boolean smallVideoEnable;

        public ConfigParam build() {
            ConfigParam param = new ConfigParam();
            param.detailCollapseEnable = this.detailCollapseEnable;
            param.detailCollapseMoreThan = this.detailCollapseMoreThan;
            param.detailCollapsePos = this.detailCollapsePos;
            param.shortVideoEnable = this.shortVideoEnable;
            param.smallVideoEnable = this.smallVideoEnable;
            return param;
        }

        /**
         * Enables collapsing and sets both values in one call. For example, detailCollapse(3, 2)
         * gives enable=true, moreThan=3 and pos=2.
         */
        public Builder detailCollapse(float moreThan, float position) {
            this.detailCollapseEnable = true;
            this.detailCollapseMoreThan = moreThan;
            this.detailCollapsePos = position;
            return this;
        }

        public Builder shortVideoEnable() {
            this.shortVideoEnable = true;
            return this;
        }

        public Builder smallVideoEnable() {
            this.smallVideoEnable = true;
            return this;
        }
    }

    public boolean detailCollapseEnable;

    public float detailCollapseMoreThan = 2;

    public float detailCollapsePos = 1.5f;

    public boolean shortVideoEnable;

    public boolean smallVideoEnable;

    /**
     * Private, so instances are made only by Builder.build.
     */
    private ConfigParam() {
    }
}
