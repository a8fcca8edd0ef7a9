package io.getstream.avatarview;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int avatarViewBorderColor = 2130903110;
        public static final int avatarViewBorderColorArray = 2130903111;
        public static final int avatarViewBorderRadius = 2130903112;
        public static final int avatarViewBorderWidth = 2130903113;
        public static final int avatarViewErrorPlaceholder = 2130903114;
        public static final int avatarViewIndicatorBorderColor = 2130903115;
        public static final int avatarViewIndicatorBorderColorArray = 2130903116;
        public static final int avatarViewIndicatorBorderSizeCriteria = 2130903117;
        public static final int avatarViewIndicatorColor = 2130903118;
        public static final int avatarViewIndicatorDrawable = 2130903119;
        public static final int avatarViewIndicatorEnabled = 2130903120;
        public static final int avatarViewIndicatorPosition = 2130903121;
        public static final int avatarViewIndicatorSizeCriteria = 2130903122;
        public static final int avatarViewInitials = 2130903123;
        public static final int avatarViewInitialsBackgroundColor = 2130903124;
        public static final int avatarViewInitialsTextColor = 2130903125;
        public static final int avatarViewInitialsTextSize = 2130903126;
        public static final int avatarViewInitialsTextSizeRatio = 2130903127;
        public static final int avatarViewInitialsTextStyle = 2130903128;
        public static final int avatarViewMaxSectionSize = 2130903129;
        public static final int avatarViewPlaceholder = 2130903130;
        public static final int avatarViewShape = 2130903131;
        public static final int avatarViewSupportRtlEnabled = 2130903132;

        private attr() {
        }
    }

    public static final class styleable {
        public static final int AvatarView_avatarViewBorderColor = 0;
        public static final int AvatarView_avatarViewBorderColorArray = 1;
        public static final int AvatarView_avatarViewBorderRadius = 2;
        public static final int AvatarView_avatarViewBorderWidth = 3;
        public static final int AvatarView_avatarViewErrorPlaceholder = 4;
        public static final int AvatarView_avatarViewIndicatorBorderColor = 5;
        public static final int AvatarView_avatarViewIndicatorBorderColorArray = 6;
        public static final int AvatarView_avatarViewIndicatorBorderSizeCriteria = 7;
        public static final int AvatarView_avatarViewIndicatorColor = 8;
        public static final int AvatarView_avatarViewIndicatorDrawable = 9;
        public static final int AvatarView_avatarViewIndicatorEnabled = 10;
        public static final int AvatarView_avatarViewIndicatorPosition = 11;
        public static final int AvatarView_avatarViewIndicatorSizeCriteria = 12;
        public static final int AvatarView_avatarViewInitials = 13;
        public static final int AvatarView_avatarViewInitialsBackgroundColor = 14;
        public static final int AvatarView_avatarViewInitialsTextColor = 15;
        public static final int AvatarView_avatarViewInitialsTextSize = 16;
        public static final int AvatarView_avatarViewInitialsTextSizeRatio = 17;
        public static final int AvatarView_avatarViewInitialsTextStyle = 18;
        public static final int AvatarView_avatarViewMaxSectionSize = 19;
        public static final int AvatarView_avatarViewPlaceholder = 20;
        public static final int AvatarView_avatarViewShape = 21;
        public static final int AvatarView_avatarViewSupportRtlEnabled = 22;
        public static final int[] AvatarView = new int[]{
                R.attr.avatarViewBorderColor,
                R.attr.avatarViewBorderColorArray,
                R.attr.avatarViewBorderRadius,
                R.attr.avatarViewBorderWidth,
                R.attr.avatarViewErrorPlaceholder,
                R.attr.avatarViewIndicatorBorderColor,
                R.attr.avatarViewIndicatorBorderColorArray,
                R.attr.avatarViewIndicatorBorderSizeCriteria,
                R.attr.avatarViewIndicatorColor,
                R.attr.avatarViewIndicatorDrawable,
                R.attr.avatarViewIndicatorEnabled,
                R.attr.avatarViewIndicatorPosition,
                R.attr.avatarViewIndicatorSizeCriteria,
                R.attr.avatarViewInitials,
                R.attr.avatarViewInitialsBackgroundColor,
                R.attr.avatarViewInitialsTextColor,
                R.attr.avatarViewInitialsTextSize,
                R.attr.avatarViewInitialsTextSizeRatio,
                R.attr.avatarViewInitialsTextStyle,
                R.attr.avatarViewMaxSectionSize,
                R.attr.avatarViewPlaceholder,
                R.attr.avatarViewShape,
                R.attr.avatarViewSupportRtlEnabled
        };

        private styleable() {
        }
    }

    public static final class id {
        public static final int bold = 2131230828;
        public static final int bottomLeft = 2131230830;
        public static final int bottomRight = 2131230831;
        public static final int circle = 2131230892;
        public static final int four = 2131231039;
        public static final int italic = 2131231174;
        public static final int normal = 2131231298;
        public static final int one = 2131231306;
        public static final int rounded_rect = 2131231353;
        public static final int three = 2131231722;
        public static final int topLeft = 2131231730;
        public static final int topRight = 2131231732;
        public static final int two = 2131231742;

        private id() {
        }
    }
}
