package com.dorretia.ratengoods;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

// Private layout id constants and the sparse array that maps layout ids for the data binder.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The ids run from 168 to 327 without gaps, stepping by one in declaration order. That gives 327
   * - 168 + 1 = 160 constants. Every value must stay unique. Two layouts with the same id would
   * share one key in a SparseIntArray, and a second entry for a key replaces the first.
   */
  private static final int LAYOUT_IGALLERYIMAGETILE = 168;

  /**
   * Each constant is private, static and final, so its value is a compile-time constant used only
   * inside this class. Changing a value here changes every use in this class at once.
   */
  private static final int LAYOUT_IHISTORYRATE = 169;

  private static final int LAYOUT_IHISTORYRATEFILTERS = 170;

  private static final int LAYOUT_IHISTORYRATEPLACEHOLDER = 171;

  private static final int LAYOUT_IHISTORYVIEWED = 172;

  private static final int LAYOUT_ILISTCRITERIA = 173;

  private static final int LAYOUT_IMATCH = 174;

  private static final int LAYOUT_IMATCHWITHCASHBACKSTATUS = 175;

  private static final int LAYOUT_INEWSTORY = 176;

  private static final int LAYOUT_IPOSTBOTTOMSHEETITEM = 177;

  private static final int LAYOUT_IPOSTPRODUCTIMMUTABLE = 178;

  private static final int LAYOUT_IPOSTPRODUCTMUTABLE = 179;

  private static final int LAYOUT_IPROMOCODEPARTNERDETAILED = 180;

  private static final int LAYOUT_IPURCHASEONLINECATEGORY = 181;

  private static final int LAYOUT_IPURCHASEONLINEOFFER = 182;

  private static final int LAYOUT_IPURCHASEONLINEPOSITION = 183;

  private static final int LAYOUT_IPURCHASEONLINESHOP = 184;

  private static final int LAYOUT_IPURCHASEPOSITION = 185;

  private static final int LAYOUT_IRECEIPTITEM = 186;

  private static final int LAYOUT_IRECEIPTITEMCATEGORY = 187;

  private static final int LAYOUT_IRECEIPTITEMMATCHED = 188;

  private static final int LAYOUT_IRECEIPTITEMMATCHEDWITHCASHBACKACTION = 189;

  private static final int LAYOUT_IRECEIPTITEMMATCHEDWITHCASHBACKSTATUS = 190;

  private static final int LAYOUT_IRECEIPTITEMPROCESSING = 191;

  private static final int LAYOUT_IRECEIPTITEMPROCESSINGWITHCASHBACKACTION = 192;

  private static final int LAYOUT_IRECEIPTITEMPROCESSINGWITHCASHBACKSTATUS = 193;

  private static final int LAYOUT_IRECEIPTITEMWITHCASHBACKACTION = 194;

  private static final int LAYOUT_IRECEIPTITEMWITHCASHBACKSTATUS = 195;

  private static final int LAYOUT_IRECEIPTSEARCHITEMMATCHED = 196;

  private static final int LAYOUT_IRECEIPTSEARCHRESULT = 197;

  private static final int LAYOUT_IREVIEWPHOTOADD = 198;

  private static final int LAYOUT_IREVIEWPHOTOIMMUTABLE = 199;

  private static final int LAYOUT_IREVIEWPHOTOMUTABLE = 200;

  private static final int LAYOUT_ISCANNEDPRODUCT = 201;

  private static final int LAYOUT_ISHOP = 202;

  private static final int LAYOUT_ISHOPPRICE = 203;

  private static final int LAYOUT_ISHOPSELECTABLE = 204;

  private static final int LAYOUT_ISIMPLESEARCHRESULT = 205;

  private static final int LAYOUT_ISTORY = 206;

  private static final int LAYOUT_ITRANSACTION = 207;

  private static final int LAYOUT_ITRANSACTIONMESSAGE = 208;

  private static final int LAYOUT_IUNSUPPORTEDMESSAGE = 209;

  private static final int LAYOUT_IUSERCOMMENT = 210;

  private static final int LAYOUT_IUSERFOLLOW = 211;

  private static final int LAYOUT_IUSERINFOITEMADD = 212;

  private static final int LAYOUT_IUSERINFOITEMIMMUTABLE = 213;

  private static final int LAYOUT_IUSERINFOITEMMUTABLE = 214;

  private static final int LAYOUT_IUSERMENTIONED = 215;

  private static final int LAYOUT_IUSERPHOTOAPPROVED = 216;

  private static final int LAYOUT_IUSERPRODUCT = 217;

  private static final int LAYOUT_IUSERPRODUCTRATE = 218;

  private static final int LAYOUT_IXSEARCHMANUFACTURER = 219;

  private static final int LAYOUT_IXSEARCHPRODUCT = 220;

  private static final int LAYOUT_IXSOCIALFRIEND = 221;

  private static final int LAYOUT_IXUSER = 222;

  private static final int LAYOUT_IXUSERSUBSCRIPTION = 223;

  private static final int LAYOUT_IXUSERSUGGESTION = 224;

  /**
   * The numbering follows declaration order, not strict alphabetical order of the names.
   * LAYOUT_IXUSERSUGGESTION is 224, and LAYOUT_ITEMBUBBLEDIRECTCENTER comes after it as 225. A new
   * constant placed between existing ones would need a value that no other constant already uses.
   */
  private static final int LAYOUT_ITEMBUBBLEDIRECTCENTER = 225;

  private static final int LAYOUT_ITEMBUBBLEDIRECTLEFT = 226;

  private static final int LAYOUT_ITEMBUBBLEDIRECTRIGHT = 227;

  private static final int LAYOUT_ITEMDISCOUNTCARD = 228;

  private static final int LAYOUT_ITEMGALLERYSCANNERRESULTALCO = 229;

  private static final int LAYOUT_ITEMGALLERYSCANNERRESULTDM = 230;

  private static final int LAYOUT_ITEMGALLERYSCANNERRESULTLINK = 231;

  private static final int LAYOUT_ITEMGALLERYSCANNERRESULTPRODUCT = 232;

  private static final int LAYOUT_ITEMGALLERYSCANNERRESULTRECEIPT = 233;

  private static final int LAYOUT_ITEMRECEIPT = 234;

  private static final int LAYOUT_ITEMROOM = 235;

  private static final int LAYOUT_ITEMROOMBLACKLIST = 236;

  private static final int LAYOUT_ITEMTAGSUBSCRIPTION = 237;

  private static final int LAYOUT_ITEMTAGSUBSCRIPTIONPLACEHOLDER = 238;

  private static final int LAYOUT_ITEMTAGSUBSCRIPTIONSPLACEHOLDER = 239;

  private static final int LAYOUT_ITEMUSERCOMMENTPREVIEW = 240;

  private static final int LAYOUT_ITEMUSERCONTENTCOMMENT = 241;

  private static final int LAYOUT_ITEMUSERCONTENTCOMMENTCHILD = 242;

  private static final int LAYOUT_ITEMUSERCONTENTCOMMENTPREVIEW = 243;

  private static final int LAYOUT_ITEMUSERSUBSCRIPTIONSPLACEHOLDER = 244;

  private static final int LAYOUT_ORGANIZINGHEADERITEM = 245;

  private static final int LAYOUT_SEARCHPRODUCTSORT = 246;

  private static final int LAYOUT_SHOPPINGHEADERITEM = 247;

  private static final int LAYOUT_VBOTTOMSHEETNAVIGATION = 248;

  private static final int LAYOUT_VCARTPLACEHOLDER = 249;

  private static final int LAYOUT_VCARTPLACEHOLDERSTART = 250;

  private static final int LAYOUT_VCONTENTTYPESEARCHFILTERPARAMETER = 251;

  private static final int LAYOUT_VCOUNTRYSEARCHFILTERPARAMETER = 252;

  private static final int LAYOUT_VDATEPICKER = 253;

  private static final int LAYOUT_VDATEPICKEREDITTEXT = 254;

  private static final int LAYOUT_VDATETIMERANGESEARCHFILTERPARAMETER = 255;

  private static final int LAYOUT_VFEEDALLREVIEWS = 256;

  private static final int LAYOUT_VFEEDFEATUREDBLOCK = 257;

  private static final int LAYOUT_VFEEDGRAPH = 258;

  private static final int LAYOUT_VFEEDPRODUCTLIST = 259;

  private static final int LAYOUT_VFEEDTAG = 260;

  private static final int LAYOUT_VFEEDTOPTAGS = 261;

  private static final int LAYOUT_VFEEDUSER = 262;

  private static final int LAYOUT_VFEEDUSERSUGGESTION = 263;

  private static final int LAYOUT_VFLAGSEARCHFILTERPARAMETER = 264;

  private static final int LAYOUT_VFTSMANAGEMENT = 265;

  private static final int LAYOUT_VFTSREGISTRATION = 266;

  private static final int LAYOUT_VINFOPARTNER = 267;

  private static final int LAYOUT_VJOYS = 268;

  private static final int LAYOUT_VLOCATIONACCESSREQUEST = 269;

  private static final int LAYOUT_VLOCATIONSERVICEENABLE = 270;

  private static final int LAYOUT_VMULTISELECTSEARCHFILTERPARAMETER = 271;

  private static final int LAYOUT_VNAVDRAWER = 272;

  private static final int LAYOUT_VNAVHEADER = 273;

  private static final int LAYOUT_VNEWFEEDHEADER = 274;

  private static final int LAYOUT_VPOSTPHOTOS = 275;

  private static final int LAYOUT_VPRICERANGESEARCHFILTERPARAMETER = 276;

  private static final int LAYOUT_VPRODUCTARTICLE = 277;

  private static final int LAYOUT_VPRODUCTARTICLEHORIZONTAL = 278;

  private static final int LAYOUT_VPRODUCTSLISTNEWITEM = 279;

  private static final int LAYOUT_VPRODUCTSLISTPICKER = 280;

  private static final int LAYOUT_VPRODUCTSLISTSELECTABLEITEM = 281;

  private static final int LAYOUT_VRANGESEARCHFILTERPARAMETER = 282;

  private static final int LAYOUT_VRECEIPT = 283;

  private static final int LAYOUT_VREVIEWSCARDHEADER = 284;

  private static final int LAYOUT_VSEARCH = 285;

  private static final int LAYOUT_VSEARCHSORTPARAMETERSINGLESELECT = 286;

  private static final int LAYOUT_VSEARCHSORTPARAMETERSINGLESELECTPARENT = 287;

  private static final int LAYOUT_VSINGLESELECTSEARCHFILTERPARAMETER = 288;

  private static final int LAYOUT_VSOCIALCONTACTS = 289;

  private static final int LAYOUT_VTRANSACTION = 290;

  private static final int LAYOUT_VTRANSACTIONSFILTERS = 291;

  private static final int LAYOUT_VUCARTICLE = 292;

  private static final int LAYOUT_VUCPHOTOS1 = 293;

  private static final int LAYOUT_VUCPHOTOS2 = 294;

  private static final int LAYOUT_VUCPHOTOS3 = 295;

  private static final int LAYOUT_VUCPHOTOS4 = 296;

  private static final int LAYOUT_VUCPHOTOS5 = 297;

  private static final int LAYOUT_VUCPHOTOSCOMPOSITION = 298;

  private static final int LAYOUT_VUCPHOTOSMORE = 299;

  private static final int LAYOUT_VUCPOST = 300;

  private static final int LAYOUT_VUCREVIEW = 301;

  private static final int LAYOUT_VUCSOCIAL = 302;

  private static final int LAYOUT_VUCSOCIALFEATURED = 303;

  private static final int LAYOUT_VUCSOCIALFEATUREDPLACEHOLDER = 304;

  private static final int LAYOUT_VUCSOCIALPLACEHOLDER = 305;

  private static final int LAYOUT_VUCVIEWER = 306;

  private static final int LAYOUT_VUSER = 307;

  private static final int LAYOUT_VUSERINFOEDIT = 308;

  private static final int LAYOUT_VUSERINFOEDITTITLE = 309;

  private static final int LAYOUT_VXBADGE = 310;

  private static final int LAYOUT_VXFEEDHEADER = 311;

  private static final int LAYOUT_VXMANUFACTURERPRODUCT = 312;

  private static final int LAYOUT_VXMANUFACTURERREVIEWSFILTERS = 313;

  private static final int LAYOUT_VXMANUFACTURERREVIEWSNODATA = 314;

  private static final int LAYOUT_VXPRODUCTOFFER = 315;

  private static final int LAYOUT_VXPRODUCTOFFERSCARDHEADER = 316;

  private static final int LAYOUT_VXPRODUCTOFFERSFILTERS = 317;

  private static final int LAYOUT_VXPRODUCTREVIEWSFILTERS = 318;

  private static final int LAYOUT_VXPRODUCTREVIEWSNODATA = 319;

  private static final int LAYOUT_VXPROFILEPAGEFILTERS = 320;

  private static final int LAYOUT_VXPROFILEPAGEPLACEHOLDER = 321;

  private static final int LAYOUT_VXRECEIPTSPLACEHOLDER = 322;

  private static final int LAYOUT_VXSEARCHPAGEFILTERABLE = 323;

  private static final int LAYOUT_VXSEARCHPAGEPLACEHOLDER = 324;

  private static final int LAYOUT_VXSEARCHPAGEPRODUCTFILTERABLEANDSORTABLE = 325;

  private static final int LAYOUT_VXSEARCHPAGESORTABLE = 326;

  /**
   * LAYOUT_VIEWATTRIBUTE holds the largest id here, 327, which is also the initial capacity given
   * to the lookup array. An id added above it still fits, because the array grows on demand.
   */
  private static final int LAYOUT_VIEWATTRIBUTE = 327;

  /**
   * The initial capacity of 327 is more than the 160 ids declared here, so storing one entry per
   * id needs no regrowth. SparseIntArray still grows past it when more entries are added, so this
   * number is a sizing hint, not a limit. get(int) returns 0 for a key that is absent, so 0 would
   * not work as a stored layout id. Every constant here is 168 or above, so a 0 result always
   * means "not found".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(327);
}
