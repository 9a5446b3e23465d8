package com.google.android.gms.maps;

public final class R {

  private R() {}

  public static final class attr {

    public static final int ambientEnabled = 0x7f040031;
    public static final int backgroundColor = 0x7f040049;
    public static final int cameraBearing = 0x7f04009c;
    public static final int cameraMaxZoomPreference = 0x7f04009d;
    public static final int cameraMinZoomPreference = 0x7f04009e;
    public static final int cameraTargetLat = 0x7f04009f;
    public static final int cameraTargetLng = 0x7f0400a0;
    public static final int cameraTilt = 0x7f0400a1;
    public static final int cameraZoom = 0x7f0400a2;
    public static final int latLngBoundsNorthEastLatitude = 0x7f04028d;
    public static final int latLngBoundsNorthEastLongitude = 0x7f04028e;
    public static final int latLngBoundsSouthWestLatitude = 0x7f04028f;
    public static final int latLngBoundsSouthWestLongitude = 0x7f040290;
    public static final int liteMode = 0x7f0402f0;
    public static final int mapColorScheme = 0x7f0402f6;
    public static final int mapId = 0x7f0402f7;
    public static final int mapType = 0x7f0402f8;
    public static final int uiCompass = 0x7f0404fb;
    public static final int uiMapToolbar = 0x7f0404fc;
    public static final int uiRotateGestures = 0x7f0404fd;
    public static final int uiScrollGestures = 0x7f0404fe;
    public static final int uiScrollGesturesDuringRotateOrZoom = 0x7f0404ff;
    public static final int uiTiltGestures = 0x7f040500;
    public static final int uiZoomControls = 0x7f040501;
    public static final int uiZoomGestures = 0x7f040502;
    public static final int useViewLifecycle = 0x7f040507;
    public static final int zOrderOnTop = 0x7f040526;

    private attr() {}
  }

  public static final class id {

    public static final int dark = 0x7f0a0124;
    public static final int follow_system = 0x7f0a01ca;
    public static final int hybrid = 0x7f0a01f7;
    public static final int light = 0x7f0a02d0;
    public static final int none = 0x7f0a034c;
    public static final int normal = 0x7f0a034d;
    public static final int satellite = 0x7f0a03d7;
    public static final int terrain = 0x7f0a045b;

    private id() {}
  }

  public static final class styleable {

    public static final int MapAttrs_ambientEnabled = 0;
    public static final int MapAttrs_backgroundColor = 1;
    public static final int MapAttrs_cameraBearing = 2;
    public static final int MapAttrs_cameraMaxZoomPreference = 3;
    public static final int MapAttrs_cameraMinZoomPreference = 4;
    public static final int MapAttrs_cameraTargetLat = 5;
    public static final int MapAttrs_cameraTargetLng = 6;
    public static final int MapAttrs_cameraTilt = 7;
    public static final int MapAttrs_cameraZoom = 8;
    public static final int MapAttrs_latLngBoundsNorthEastLatitude = 9;
    public static final int MapAttrs_latLngBoundsNorthEastLongitude = 10;
    public static final int MapAttrs_latLngBoundsSouthWestLatitude = 11;
    public static final int MapAttrs_latLngBoundsSouthWestLongitude = 12;
    public static final int MapAttrs_liteMode = 13;
    public static final int MapAttrs_mapColorScheme = 14;
    public static final int MapAttrs_mapId = 15;
    public static final int MapAttrs_mapType = 16;
    public static final int MapAttrs_uiCompass = 17;
    public static final int MapAttrs_uiMapToolbar = 18;
    public static final int MapAttrs_uiRotateGestures = 19;
    public static final int MapAttrs_uiScrollGestures = 20;
    public static final int MapAttrs_uiScrollGesturesDuringRotateOrZoom = 21;
    public static final int MapAttrs_uiTiltGestures = 22;
    public static final int MapAttrs_uiZoomControls = 23;
    public static final int MapAttrs_uiZoomGestures = 24;
    public static final int MapAttrs_useViewLifecycle = 25;
    public static final int MapAttrs_zOrderOnTop = 26;
    public static final int[] MapAttrs = {
      0x7f040031, 0x7f040049, 0x7f04009c, 0x7f04009d, 0x7f04009e, 0x7f04009f, 0x7f0400a0,
      0x7f0400a1, 0x7f0400a2, 0x7f04028d, 0x7f04028e, 0x7f04028f, 0x7f040290, 0x7f0402f0, 0x7f0402f6,
      0x7f0402f7, 0x7f0402f8, 0x7f0404fb, 0x7f0404fc, 0x7f0404fd, 0x7f0404fe, 0x7f0404ff, 0x7f040500,
      0x7f040501, 0x7f040502, 0x7f040507, 0x7f040526
    };

    private styleable() {}
  }
}
