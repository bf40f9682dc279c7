/*
 * Maps an integer GraphQL type id to a model class. One large switch picks a fully qualified class
 * name, and Class.forName then loads that name reflectively. An unknown id yields null without any
 * class loading, while a known id whose class can't be found throws ClassNotFoundException out of
 * getModelClass. getModelClassOrNull wraps that call, logs the ClassNotFoundException under a
 * fixed tag and turns it into null, so its callers see null both for unknown ids and for missing
 * classes. Many ids share one class name, so the mapping is many-to-one and can't be inverted from
 * the returned class.
 */
package app.livingroom;

/**
 * Declared final, so no subclass can change the lookup. Both lookups are static and read no
 * instance data. The implicit default constructor of a public class is public, so more instances
 * can be made, and each is interchangeable with INSTANCE because the class declares no instance
 * fields.
 */
public final class GraphQLTypeModelResolver {
  /**
   * Created eagerly when the class is initialized, which happens on first use of any static
   * member. It holds no state, so sharing it across threads needs no synchronization, and the
   * static methods below work without ever touching it.
   */
  public static final GraphQLTypeModelResolver INSTANCE = new GraphQLTypeModelResolver();

  /* @return: the model class for the given GraphQL type id, or null if the id is unknown
   * @param: the integer identifier of the GraphQL type */
  public static Class getModelClass(int graphqlImplementationId) throws ClassNotFoundException {
    // Every branch of the switch below, default included, assigns this local before the null check
    // reads it. Java's definite-assignment rule needs that. Dropping the assignment from any
    // block, or the default branch, stops the method compiling rather than leaving name unset at
    // runtime.
    String name;
    // Labels are compared by exact int equality, and negative ids are as valid as positive ones.
    // The compiler rejects a value that appears twice, so each id lands in exactly one block.
    // Consecutive labels with no statements between them fall through to the next assignment,
    // which is how a group of ids shares one class name.
    switch (graphqlImplementationId) {
      // First shared block: nine ids fall through to the single assignment at the end of the
      // group. For example, getModelClass(-218571823) matches here, drops past the remaining
      // labels, sets name to the shape class below and leaves at the break.
      case -2131008843:
      case -2021939460:
      case -1921509048:
      case -1596999195:
      case -1544120432:
      case -1076995547:
      case -899376698:
      case -218571823:
      case 1734525737:
        // All nine ids of this group get the same name string. Class.forName returns the same
        // Class object for the same name and loader, so callers can't tell which of the nine ids
        // produced it.
        name = "com.facebook.graphql.modelutil.GQLTypeModelWTreeShape3S0100000";
        // This break keeps the group apart from the next one. Without it, id -2131008843 would
        // fall into the following block, have name overwritten by that block's assignment, and
        // load a different shape class than intended.
        break;
      // Start of the largest fall-through group. Every label from here down to the assignment
      // shares one class name. An id added anywhere in this run resolves to that shared class.
      // Moving an id out needs its own label, assignment and break elsewhere, since a value may
      // appear only once in the switch.
      case -2123090903:
      case -2120312191:
      case -2120005313:
      case -2091554890:
      case -2091448702:
      case -2084158944:
      case -2068205663:
      case -2046930285:
      case -2039686254:
      case -2037441975:
      case -2033163337:
      case -2022935311:
      case -2018334241:
      case -2010766979:
      case -1985266588:
      case -1982407239:
      case -1977421935:
      case -1969328107:
      case -1967147955:
      case -1964582365:
      case -1962837888:
      case -1959236931:
      case -1956087821:
      case -1954025168:
      case -1943361029:
      case -1943211501:
      case -1939154015:
      case -1938908365:
      case -1936805586:
      case -1935814600:
      case -1922755424:
      case -1920263237:
      case -1904160431:
      case -1898946680:
      case -1896513889:
      case -1877557294:
      case -1876226731:
      case -1869465652:
      case -1858672533:
      case -1856896120:
      case -1851957902:
      case -1837833931:
      case -1827238286:
      case -1823047293:
      case -1801515531:
      case -1796595122:
      case -1793285140:
      case -1772487316:
      case -1764751141:
      case -1760022620:
      case -1759677061:
      case -1753472911:
      case -1741459076:
      case -1740459621:
      case -1723273906:
      case -1720816587:
      case -1712695337:
      case -1712381816:
      case -1699160662:
      case -1696339931:
      case -1694923488:
      case -1691888679:
      case -1683307369:
      case -1672416892:
      case -1663794687:
      case -1647873320:
      case -1647835000:
      case -1641518295:
      case -1635754406:
      case -1629372295:
      case -1621840002:
      case -1611796650:
      case -1610614711:
      case -1606670377:
      case -1599119376:
      case -1594113160:
      case -1586966763:
      // Inside a group the labels run in ascending order. The order has no effect on matching,
      // because each label is tested for equality, but keeping it sorted makes a duplicate easier
      // to spot before the compiler reports it.
      case -1582490560:
      case -1573648529:
      case -1568598034:
      case -1567452104:
      case -1565356875:
      case -1552901595:
      case -1550514497:
      case -1535420939:
      case -1532728312:
      case -1525384403:
      case -1521410092:
      case -1516556106:
      case -1515133774:
      case -1510224035:
      case -1505165233:
      case -1501212491:
      case -1500821413:
      case -1493368378:
      case -1491698010:
      case -1488929662:
      case -1484383722:
      case -1483096376:
      case -1481586832:
      case -1452942822:
      case -1451961341:
      case -1449105138:
      case -1432841800:
      case -1432450596:
      case -1430831630:
      case -1417009406:
      case -1415897080:
      case -1414323348:
      case -1410772274:
      case -1409337219:
      case -1407940443:
      case -1384512463:
      case -1382845655:
      case -1380522415:
      case -1376756022:
      case -1376304227:
      case -1360229832:
      case -1350144367:
      case -1341787646:
      case -1321011622:
      case -1320806828:
      case -1315010290:
      case -1312957038:
      case -1305938750:
      case -1305541608:
      case -1300203766:
      case -1297021759:
      case -1272250096:
      case -1266680934:
      case -1262150165:
      case -1259693044:
      case -1258424994:
      case -1244020082:
      case -1236096559:
      case -1229159773:
      case -1227942610:
      case -1224020008:
      case -1223419698:
      case -1221470517:
      case -1198592389:
      case -1195629873:
      case -1193035112:
      case -1192965181:
      case -1174895752:
      case -1167958345:
      case -1165848237:
      case -1152356027:
      case -1151910554:
      case -1151068153:
      case -1145057054:
      case -1122124701:
      case -1113733231:
      case -1112834273:
      case -1110087411:
      case -1109976308:
      case -1094639382:
      case -1092929011:
      case -1089971936:
      case -1088509825:
      case -1085288113:
      case -1076275445:
      case -1072986958:
      case -1070336508:
      case -1065104500:
      case -1064906950:
      case -1050663975:
      case -1046842963:
      case -1042608412:
      case -1039603140:
      case -1038836775:
      case -1035969863:
      case -1029681246:
      case -1026000584:
      case -1025309292:
      case -1016182429:
      case -996923315:
      case -979475551:
      case -964252434:
      case -964009042:
      case -960809342:
      case -958840806:
      case -956272513:
      case -950645897:
      case -940290954:
      case -923746791:
      case -913899394:
      case -903777002:
      case -891497324:
      case -888441607:
      case -888318119:
      case -880753397:
      case -878166325:
      case -872121174:
      case -868521919:
      case -858369082:
      case -840078747:
      case -832834223:
      case -829255280:
      case -827838883:
      case -823803793:
      case -822885080:
      case -821643023:
      case -820865294:
      case -818160449:
      case -811742730:
      case -793625394:
      case -790753125:
      case -787600294:
      case -779669276:
      case -778283036:
      case -766656949:
      case -758797663:
      case -757940661:
      case -749505976:
      case -747443972:
      case -747150394:
      case -743817714:
      case -729579838:
      case -727357811:
      case -722171725:
      case -713697733:
      case -708902885:
      case -699892568:
      case -695041887:
      case -681845083:
      case -677607499:
      case -660954305:
      case -660516526:
      case -658347018:
      case -655944324:
      case -648329743:
      case -644313180:
      case -644248610:
      case -634626141:
      case -624790591:
      case -612266693:
      case -610489898:
      case -602315553:
      case -601696556:
      case -595970350:
      case -594531246:
      case -577920273:
      case -576474757:
      case -576077713:
      case -574342171:
      case -569523757:
      case -549616824:
      case -541165159:
      case -538392495:
      case -528580762:
      case -513085292:
      case -510191519:
      case -506342132:
      case -504588144:
      case -493292361:
      case -485102655:
      case -459770721:
      case -446436043:
      case -443379859:
      case -437163357:
      case -433406177:
      case -430165122:
      case -425141331:
      case -423973313:
      case -403443732:
      case -379949152:
      case -364427364:
      case -364376523:
      case -360331468:
      case -355912864:
      case -344797250:
      case -340998193:
      case -324105364:
      case -322765143:
      case -313964848:
      case -290780365:
      case -283724343:
      case -275448671:
      case -274084550:
      case -269321458:
      case -266244264:
      case -262011838:
      case -254145349:
      case -247538251:
      case -242992642:
      case -239820258:
      case -238482993:
      case -233812974:
      case -219497604:
      case -218251728:
      case -214035941:
      case -203125838:
      case -193151595:
      case -182591069:
      case -177132365:
      case -172200287:
      case -170600647:
      case -165949966:
      case -155143955:
      case -155130242:
      case -135014883:
      case -125949750:
      case -124270085:
      case -120491853:
      case -115590905:
      case -110184477:
      case -105532419:
      case -104850569:
      case -101595825:
      case -77879537:
      case -74432880:
      case -70835169:
      case -68384857:
      case -67860326:
      case -59215711:
      case -57137887:
      case -46467133:
      case -41404360:
      case -26176325:
      case -24879164:
      case -21230641:
      case -10147892:
      case -9123614:
      // Labels cross from negative to positive between these two lines. Zero isn't a label in any
      // block, so getModelClass(0) reaches the default branch and returns null without trying to
      // load a class.
      case -1303528:
      case 3159147:
      case 4478602:
      case 7090198:
      case 10056657:
      case 15935215:
      case 30724132:
      case 33244662:
      case 33994554:
      case 39590551:
      case 40487094:
      case 44209832:
      case 50471657:
      case 54511150:
      case 59994420:
      case 67351285:
      case 71081503:
      case 75052922:
      case 78437685:
      case 80901798:
      case 82614447:
      case 84604304:
      case 89207850:
      case 89956704:
      case 91846172:
      case 92782599:
      case 98888896:
      case 115014596:
      case 128697379:
      case 137471471:
      case 143832812:
      case 146748266:
      case 153242639:
      case 153492059:
      case 156621542:
      case 158560757:
      case 162951166:
      case 164539009:
      case 166574835:
      case 170274295:
      case 176709843:
      case 192385373:
      case 214162179:
      case 222019595:
      case 233203638:
      case 240094361:
      case 242237013:
      case 244213951:
      case 254331998:
      case 264703363:
      case 282409176:
      case 300819792:
      case 301430475:
      case 302255598:
      case 308975583:
      case 316672102:
      case 329257907:
      case 329501638:
      case 330402016:
      case 330632207:
      case 334278582:
      case 341202575:
      case 348134972:
      case 350030910:
      case 352224196:
      case 366865400:
      case 389447681:
      case 396018086:
      case 398225996:
      case 399984657:
      case 403562384:
      case 405741536:
      case 410567422:
      case 410764340:
      case 423589512:
      case 423830687:
      case 426355637:
      case 432950763:
      case 434430183:
      case 439964565:
      case 440488121:
      case 445507849:
      case 458175866:
      case 468792574:
      case 471252091:
      case 482982058:
      case 484145467:
      case 485016088:
      case 488373989:
      case 488413358:
      case 497702757:
      case 503361237:
      case 515580482:
      case 516467355:
      case 524402304:
      case 529487884:
      case 531065145:
      case 534657097:
      case 553850700:
      case 559498676:
      case 567087113:
      case 574682441:
      case 576075231:
      case 578088555:
      case 579096331:
      case 579444152:
      case 584386647:
      case 595577145:
      case 604211332:
      case 611142147:
      case 614921260:
      case 625736892:
      case 633153136:
      case 637653079:
      case 666209519:
      case 678248343:
      case 692929938:
      case 697665424:
      case 704322008:
      case 706264810:
      case 711195461:
      case 713414504:
      case 715037798:
      case 724432767:
      case 726369542:
      case 727017810:
      case 745984253:
      case 752658798:
      case 753691569:
      case 771815633:
      case 787496674:
      case 792139988:
      case 798010489:
      case 802348477:
      case 811173932:
      case 816034361:
      case 817432669:
      case 820986074:
      case 831507219:
      case 833588318:
      case 834585523:
      case 834741072:
      case 842021112:
      case 851794810:
      case 853577864:
      case 853965893:
      case 870054858:
      case 876287505:
      case 880474975:
      case 884436645:
      case 885004822:
      case 906464120:
      case 907417532:
      // Still in the same large group: reaching any label here sets name to the shared class at
      // the group's end, the same result as the group's first label gives.
      case 908443290:
      case 935251391:
      case 936438780:
      case 939722485:
      case 954409887:
      case 956675225:
      case 961506242:
      case 974647793:
      case 978981179:
      case 980183169:
      case 998639053:
      case 1001128867:
      case 1002578005:
      case 1014771250:
      case 1023156191:
      case 1028337215:
      case 1029419877:
      case 1045005758:
      case 1048000913:
      case 1056620371:
      case 1064171795:
      case 1073434954:
      case 1075750066:
      case 1083423992:
      case 1090048553:
      case 1096155403:
      case 1097703720:
      case 1100996767:
      case 1104822693:
      case 1105579591:
      case 1127008570:
      case 1131104437:
      case 1132285236:
      case 1138394383:
      case 1148491538:
      case 1158250671:
      case 1170704509:
      case 1171374485:
      case 1184981307:
      case 1201950738:
      case 1204684674:
      case 1217157226:
      case 1219768381:
      case 1223482374:
      case 1223593523:
      case 1229612274:
      case 1235328050:
      case 1240346759:
      case 1246292818:
      case 1250120425:
      case 1251046522:
      case 1256461350:
      case 1258378332:
      case 1261774110:
      case 1272630876:
      case 1274732312:
      case 1275358346:
      case 1294502747:
      case 1306304894:
      case 1309159328:
      case 1312160114:
      case 1312234256:
      case 1313093494:
      case 1314353429:
      case 1331752677:
      case 1339406768:
      case 1356613800:
      case 1361206927:
      case 1365348852:
      case 1366158715:
      case 1388660375:
      case 1397031528:
      case 1402467004:
      case 1412596211:
      case 1413379967:
      case 1421827619:
      case 1436655048:
      case 1460083361:
      case 1461835125:
      case 1463876099:
      case 1472046791:
      case 1479432181:
      case 1481419358:
      case 1490775834:
      case 1495924008:
      case 1498019351:
      case 1505799555:
      case 1506439521:
      case 1510458471:
      case 1515597918:
      case 1529717015:
      case 1532841382:
      case 1539710298:
      case 1539745773:
      case 1542176623:
      case 1543825282:
      case 1549986403:
      case 1554779868:
      case 1555395239:
      case 1567371697:
      case 1575234428:
      case 1577384830:
      case 1582052532:
      case 1590128903:
      case 1591574522:
      case 1593804161:
      case 1596057184:
      case 1601569466:
      case 1602361097:
      case 1602435321:
      case 1621018943:
      case 1622331472:
      case 1624889241:
      case 1625591094:
      case 1629861357:
      case 1635361038:
      case 1637189620:
      case 1644114559:
      case 1647723330:
      case 1649974076:
      case 1655934439:
      case 1657254542:
      case 1660066567:
      case 1662322892:
      case 1669144161:
      case 1669864853:
      case 1671156443:
      case 1684000686:
      case 1697455693:
      case 1704119722:
      case 1709768813:
      case 1713526024:
      case 1717475186:
      case 1719333220:
      case 1721555588:
      case 1738082906:
      case 1750903187:
      case 1758572535:
      case 1760303708:
      case 1760592392:
      case 1779830792:
      case 1792779701:
      case 1798259433:
      case 1799902646:
      case 1805883209:
      case 1806072512:
      case 1806845032:
      case 1813135343:
      case 1823386666:
      case 1823584085:
      case 1830660775:
      case 1841460787:
      case 1864669438:
      case 1879697507:
      case 1879994096:
      case 1894372869:
      case 1894900202:
      case 1914502665:
      case 1915373690:
      case 1915405928:
      case 1925564361:
      case 1929650300:
      case 1934899726:
      case 1936929158:
      case 1942328754:
      case 1946877533:
      case 1953415981:
      case 1971442180:
      case 1973501630:
      case 1982956501:
      case 1984714520:
      case 1986721140:
      case 2004806489:
      case 2018285585:
      case 2026062967:
      case 2029586625:
      case 2033336771:
      case 2039720305:
      case 2057041437:
      case 2067610892:
      case 2076649733:
      case 2092893182:
      case 2099658510:
      case 2102261621:
      case 2106356367:
      case 2108058885:
      case 2110998495:
      case 2111995455:
      case 2119352865:
      case 2131299223:
      case 2132867831:
      case 2134576948:
      // Last label of the large group. Falling through from here goes straight to the assignment,
      // and the break after it stops control from entering the next block.
      case 2141483742:
        // Single assignment shared by every label of the large group. Changing this string
        // redirects all of those ids at once to whatever class the new name loads.
        name = "com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000";
        break;
      // From here on, most blocks map one id to one model class: one label, one assignment, one
      // break. The blocks follow in ascending order of their first label, so a new block can be
      // slotted in by value.
      case -2083514995:
        // Names must be fully qualified binary names, as Class.forName expects. All names here are
        // top-level classes. A nested class would need its outer name joined with '$', and a
        // dotted form would not be found.
        name = "com.facebook.graphql.model.GraphQLGoodwillTemplateNativeTemplateStory";
        break;
      // Ten ids share this block and resolve to one shape class. A lookup of 551320549, for
      // instance, falls through the remaining labels to the assignment below.
      case -2053936379:
      case -1465080216:
      case -1322779798:
      case -1298696133:
      case -1207716926:
      case -984916452:
      case 207243103:
      case 383255773:
      case 551320549:
      case 883530781:
        // The shared name for the ten ids above. An id moved out of this list and given its own
        // block would still compile only if that value appears nowhere else in the switch.
        name = "com.facebook.graphql.modelutil.GQLTypeModelWTreeShape2S0100000";
        // Ends the ten-id group so it can't fall into the single-id block that follows.
        break;
      // Single id mapped to one concrete model class. If that class isn't present at runtime,
      // getModelClass(-1992827544) throws ClassNotFoundException rather than returning null.
      case -1992827544:
        name = "com.facebook.graphql.model.GraphQLResearchPollFeedUnit";
        break;
      case -1918072183:
        name = "com.facebook.graphql.model.GraphQLGroupsTabBadgeContent";
        break;
      case -1915579241:
        name = "com.facebook.graphql.model.GraphQLArticleContextActionLink";
        break;
      // Connection-style and edge-style classes are looked up in the same way as entity classes.
      // The switch makes no distinction by kind of model, only by id.
      case -1910507502:
        name = "com.facebook.graphql.model.GraphQLPaginatedGroupsPeopleYouMayInviteFeedUnitUsersConnection";
        break;
      // Thirteen ids share this block. getModelClass(1433987126), for example, falls through to
      // the single assignment below and returns the same Class as the other twelve.
      case -1904141351:
      case -1533066799:
      case -1481275127:
      case -952029307:
      case -761776504:
      case -666590892:
      case 834218452:
      case 873288361:
      case 1060661792:
      case 1158192247:
      case 1433987126:
      case 1791876600:
      case 2113224124:
        // Shared name for the thirteen-id group. All of them load through one Class.forName call
        // on this string.
        name = "com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0100000";
        break;
      case -1886568056:
        name = "com.facebook.graphql.model.GraphQLSuggestedFeedback";
        break;
      // Worked example: getModelClass(-1885602147) assigns this name, skips the null check and
      // returns Class.forName of it. getModelClassOrNull(-1885602147) returns the same Class when
      // loading succeeds.
      case -1885602147:
        name = "com.facebook.graphql.model.GraphQLUser";
        break;
      case -1869331020:
        name = "com.facebook.graphql.model.GraphQLPublisherTaggedAuthorActionLink";
        break;
      case -1864683490:
        name = "com.facebook.graphql.model.GraphQLFunFactPromptAttachmentStyleInfo";
        break;
      // Five ids fall through to one shape class. A lookup of 968010205 ends at the assignment
      // below.
      case -1863276104:
      case -545718701:
      case -282073885:
      case 968010205:
      case 1968326786:
        // Name shared by the five ids above. Editing it affects all five together.
        name = "com.facebook.graphql.modelutil.GQLTypeModelWTreeShape5S0100000";
        break;
      case -1860514424:
        name = "com.facebook.graphql.model.GraphQLAgoraSurfaceURIActionLink";
        break;
      case -1827490769:
        name = "com.facebook.graphql.model.GraphQLThrowbackSectionHeaderFeedUnit";
        break;
      case -1817970497:
        name = "com.facebook.graphql.model.GraphQLWorkCommunityTrendingFeedUnitItem";
        break;
      case -1813737181:
        name = "com.facebook.graphql.model.GraphQLNativeTemplateScreenIntent";
        break;
      case -1807404752:
        name = "com.facebook.graphql.model.GraphQLConnectWithFacebookFamilyFeedUnit";
        break;
      case -1791841232:
        name = "com.facebook.graphql.model.GraphQLConfigurationParameterSet";
        break;
      case -1777724048:
        name = "com.facebook.graphql.model.GraphQLGoodwillAnniversaryCampaign";
        break;
      case -1764932939:
        name = "com.facebook.graphql.model.GraphQLShowcaseNavigationActionLink";
        break;
      case -1714693900:
        name = "com.facebook.graphql.model.GraphQLProductionPrompt";
        break;
      case -1709324326:
        name = "com.facebook.graphql.model.GraphQLAgoraSettingsButton";
        break;
      case -1704881968:
        name = "com.facebook.graphql.model.GraphQLSocialListPromptFeedUnit";
        break;
      case -1678497408:
        name = "com.facebook.graphql.model.GraphQLEventDiscoveryActionLink";
        break;
      case -1672777488:
        name = "com.facebook.graphql.model.GraphQLPrivacyOption";
        break;
      case -1618873356:
        name = "com.facebook.graphql.model.GraphQLFeedUnitEdge";
        break;
      case -1617935757:
        name = "com.facebook.graphql.model.GraphQLFindFriendsFeedUnit";
        break;
      case -1615293506:
        name = "com.facebook.graphql.model.GraphQLVideoFriendPresenceFeedbackReaction";
        break;
      // Six ids share this block. getModelClass(435231723) ends at the assignment below and
      // returns the same Class as -1608609529.
      case -1608609529:
      case -800317504:
      case -736058416:
      case -183733456:
      case 435231723:
      case 774019438:
        // Shared name for the six-id group above, loaded by the same forName call as any single-id
        // mapping.
        name = "com.facebook.graphql.modelutil.GQLTypeModelWTreeShape2S0000000";
        break;
      case -1572549985:
        name = "com.facebook.graphql.model.GraphQLMessengerGlobalGroupThread";
        break;
      case -1556915275:
        name = "com.facebook.graphql.model.GraphQLPlaceReviewFeedUnitItem";
        break;
      case -1552560682:
        name = "com.facebook.graphql.model.GraphQLVideoFriendPresencePageFollow";
        break;
      case -1527972752:
        // Single id for an event model. Each call repeats the switch and the forName call, because
        // this class keeps no cache of its own.
        name = "com.facebook.graphql.model.GraphQLEvent";
        break;
      case -1517259231:
        name = "com.facebook.graphql.model.GraphQLTrueTopicFeedOptionsEdge";
        break;
      case -1488153314:
        name = "com.facebook.graphql.model.GraphQLGreetingCard";
        break;
      // Seven ids share this block. A lookup of 2104160593 falls through the later labels to the
      // assignment below.
      case -1477122043:
      case -1105985339:
      case -718875380:
      case 1365362852:
      case 1517732961:
      case 1741361841:
      case 2104160593:
        // Name shared by the seven-id group. Its Class object is the same for all seven ids.
        name = "com.facebook.graphql.modelutil.GQLTypeModelWTreeShape4S0100000";
        break;
      case -1461012886:
        name = "com.facebook.graphql.model.GraphQLShowcaseMarketplaceFeedUnit";
        break;
      case -1454052424:
        name = "com.facebook.graphql.model.GraphQLPeopleYouShouldFollowAtWorkFeedUnit";
        break;
      case -1416637176:
        name = "com.facebook.graphql.model.GraphQLCustomizedStory";
        break;
      case -1416356933:
        name = "com.facebook.graphql.model.GraphQLNoContentGoodFriendsFeedUnit";
        break;
      case -1405560024:
        name = "com.facebook.graphql.model.GraphQLClientTriggeredQPFeedUnit";
        break;
      case -1372503253:
        name = "com.facebook.graphql.model.GraphQLStoriesTrayFeedUnit";
        break;
      case -1371552703:
        name = "com.facebook.graphql.model.GraphQLNuxGoodFriendsFeedItemUnit";
        break;
      case -1355993005:
        name = "com.facebook.graphql.model.GraphQLGroupSetStoriesFeedUnit";
        break;
      case -1342147612:
        name = "com.facebook.graphql.model.GraphQLThrowbackCameraRollFeedUnit";
        break;
      case -1328880735:
        name = "com.facebook.graphql.model.GraphQLPagesYouMayLikeFeedUnit";
        break;
      case -1282051051:
        name = "com.facebook.graphql.model.GraphQLIntegrityContextVisualState";
        break;
      case -1277925467:
        name = "com.facebook.graphql.model.GraphQLEventCreateActionLink";
        break;
      case -1261263513:
        name = "com.facebook.graphql.model.GraphQLWager";
        break;
      case -1245223050:
        // A page-info model gets its own id, separate from the connection classes that may hold
        // it. Nothing in this switch links one model to another.
        name = "com.facebook.graphql.model.GraphQLPageInfo";
        break;
      case -1243578810:
        name = "com.facebook.graphql.model.GraphQLNTMarketplaceThemesToFollowFeedUnit";
        break;
      case -1217179118:
        name = "com.facebook.graphql.model.GraphQLGroupsTopGYSJUnit";
        break;
      case -1164108826:
        name = "com.facebook.graphql.model.GraphQLFaceBoxTagSuggestionsEdge";
        break;
      case -1160356204:
        name = "com.facebook.graphql.model.GraphQLExploreFeedUpsellUnit";
        break;
      case -1154096039:
        name = "com.facebook.graphql.model.GraphQLVideoFriendPresenceCommentInfo";
        break;
      case -1153861350:
        name = "com.facebook.graphql.model.GraphQLGenericURLActionLink";
        break;
      case -1137665017:
        name = "com.facebook.graphql.model.GraphQLStoryGallerySurveyFeedUnit";
        break;
      case -1101815724:
        // A lookup of -1101815724 sets this image model name. As with every named class, the first
        // successful load also initializes it, running its static initializers once per class
        // loader.
        name = "com.facebook.graphql.model.GraphQLImage";
        break;
      case -1096498488:
        name = "com.facebook.graphql.model.GraphQLFeedback";
        break;
      case -1078336666:
        name = "com.facebook.graphql.model.GraphQLStoryHeader";
        break;
      case -1069722697:
        name = "com.facebook.graphql.model.GraphQLPhoto";
        break;
      case -1068980951:
        name = "com.facebook.graphql.model.GraphQLLearningCourseModule";
        break;
      case -1028775367:
        name = "com.facebook.graphql.model.GraphQLStoryAttachmentStyleInfo";
        break;
      case -1017147920:
        name = "com.facebook.graphql.model.GraphQLThrowbackPermalinkMegaphoneFeedUnit";
        break;
      case -1006491080:
        name = "com.facebook.graphql.model.GraphQLPrivacyScope";
        break;
      case -990365378:
        name = "com.facebook.graphql.model.GraphQLAlbum";
        break;
      case -984578388:
        name = "com.facebook.graphql.model.GraphQLGroupsProfileLinkUnit";
        break;
      case -966571581:
        name = "com.facebook.graphql.model.GraphQLTrueTopicFeedOptionsConnection";
        break;
      case -948301888:
        name = "com.facebook.graphql.model.GraphQLPageStoriesYouMissedFeedUnit";
        break;
      case -946940687:
        name = "com.facebook.graphql.model.GraphQLSphericalVideoCameraPromotionActionLink";
        break;
      case -921139686:
        name = "com.facebook.graphql.model.GraphQLJobCollectionFeedUnit";
        break;
      case -914278332:
        name = "com.facebook.graphql.model.GraphQLFundraiserTipsStoryActionLink";
        break;
      case -909341490:
        name = "com.facebook.graphql.model.GraphQLSave";
        break;
      case -908558615:
        name = "com.facebook.graphql.model.GraphQLGroupRelatedStoriesFeedUnit";
        break;
      case -896601133:
        name = "com.facebook.graphql.model.GraphQLPeopleYouShouldFollowAtWorkConnection";
        break;
      case -858452281:
        name = "com.facebook.graphql.model.GraphQLFeedHomeStories";
        break;
      case -857105319:
        name = "com.facebook.graphql.model.GraphQLProfile";
        break;
      case -792303554:
        name = "com.facebook.graphql.model.GraphQLPaginatedGroupsYouShouldJoinFeedUnit";
        break;
      case -785077472:
        name = "com.facebook.graphql.model.GraphQLComposerLinkShareActionLink";
        break;
      case -767414343:
        name = "com.facebook.graphql.model.GraphQLWoodhengeConsiderationActionLink";
        break;
      case -741148700:
        name = "com.facebook.graphql.model.GraphQLMentorshipHomeActionLink";
        break;
      case -732219794:
        name = "com.facebook.graphql.model.GraphQLAdSeen";
        break;
      case -691795052:
        name = "com.facebook.graphql.model.GraphQLEventAdminGoLiveActionLink";
        break;
      case -691407029:
        name = "com.facebook.graphql.model.GraphQLCreativePagesYouMayLikeFeedUnit";
        break;
      case -672941583:
        name = "com.facebook.graphql.model.GraphQLStoryYouMayPublishFeedUnit";
        break;
      case -630574566:
        name = "com.facebook.graphql.model.GraphQLNTGroupsYouShouldJoinFeedUnit";
        break;
      case -618821372:
        name = "com.facebook.graphql.model.GraphQLTextWithEntities";
        break;
      case -593260181:
        name = "com.facebook.graphql.model.GraphQLVideoFriendPresenceGroupMember";
        break;
      case -581317084:
        name = "com.facebook.graphql.model.GraphQLClientBumpingPlaceHolderFeedUnit";
        break;
      case -541423194:
        // Worked example: getModelClass(-541423194) sets name to this story class, passes the null
        // check because name is non-null, and returns Class.forName of it.
        name = "com.facebook.graphql.model.GraphQLStory";
        break;
      case -509526993:
        name = "com.facebook.graphql.model.GraphQLLEDListFeedUnit";
        break;
      case -488618419:
        name = "com.facebook.graphql.model.GraphQLPagesYouMayFollowFeedUnitItem";
        break;
      case -487592767:
        name = "com.facebook.graphql.model.GraphQLStoryChannel";
        break;
      case -474555223:
        name = "com.facebook.graphql.model.GraphQLLEDRecommendedPlaceFeedObject";
        break;
      case -464380433:
        name = "com.facebook.graphql.model.GraphQLGoodwillCampaign";
        break;
      case -403997514:
        name = "com.facebook.graphql.model.GraphQLCommerceCommentMessageUpsell";
        break;
      case -394378475:
        name = "com.facebook.graphql.model.GraphQLPYMLWithLargeImageFeedUnitItem";
        break;
      case -387365185:
        name = "com.facebook.graphql.model.GraphQLGroupsSectionHeaderUnit";
        break;
      case -382692908:
        name = "com.facebook.graphql.model.GraphQLGoodwillFriendversaryCampaign";
        break;
      case -381175460:
        name = "com.facebook.graphql.model.GraphQLGroupsMYSKFeedUnit";
        break;
      case -380339784:
        name = "com.facebook.graphql.model.GraphQLLeadGenActionLink";
        break;
      case -378194740:
        name = "com.facebook.graphql.model.GraphQLStoryCardStoryInfo";
        break;
      // Five ids share the last fall-through group. getModelClass(2145211222) reaches the
      // assignment below just like -373842577.
      case -373842577:
      case 102367137:
      case 1546552448:
      case 1594115924:
      case 2145211222:
        // Shared name for the five ids above. No other block assigns this name.
        name = "com.facebook.graphql.modelutil.GQLTypeModelWTreeShape6S0100000";
        break;
      case -363188220:
        name = "com.facebook.graphql.model.GraphQLBusinessPageReviewFeedUnitItem";
        break;
      case -352891429:
        name = "com.facebook.graphql.model.GraphQLPageAdminEventActionLink";
        break;
      case -349827108:
        name = "com.facebook.graphql.model.GraphQLPaginatedPeopleYouMayKnowFeedUnit";
        break;
      case -349775677:
        name = "com.facebook.graphql.model.GraphQLBoostedComponentActionLink";
        break;
      case -317098996:
        name = "com.facebook.graphql.model.GraphQLPeopleYouMayInviteFeedUnitContactsEdge";
        break;
      case -282778253:
        name = "com.facebook.graphql.model.GraphQLRexPlacePickerSearchResultsConnection";
        break;
      case -252728436:
        // Single-id mapping for a living-room model. It is handled exactly like every other
        // single-id block, with no special treatment in this switch.
        name = "com.facebook.graphql.model.GraphQLLivingRoom";
        break;
      case -244481235:
        name = "com.facebook.graphql.model.GraphQLMisleadingExperienceFeedbackFeedUnit";
        break;
      case -240357551:
        name = "com.facebook.graphql.model.GraphQLSocialRecommendationItem";
        break;
      case -186937948:
        name = "com.facebook.graphql.model.GraphQLLikePageActionLink";
        break;
      case -152378092:
        name = "com.facebook.graphql.model.GraphQLPaginatedPagesYouMayLikeFeedUnit";
        break;
      case -112081327:
        name = "com.facebook.graphql.model.GraphQLLearningCourseModuleMarkCompletedActionLink";
        break;
      case -111180101:
        name = "com.facebook.graphql.model.GraphQLMessengerGenericFeedUnit";
        break;
      case -99350233:
        name = "com.facebook.graphql.model.GraphQLFeedClientPromptFeedUnit";
        break;
      case -82459329:
        name = "com.facebook.graphql.model.GraphQLViewer";
        break;
      case -75959857:
        name = "com.facebook.graphql.model.GraphQLMLEXFeedbackIssue";
        break;
      case -74871936:
        name = "com.facebook.graphql.model.GraphQLGroupsMultiGYSJStoryUnitTopGroupsPostsWithContextEdge";
        break;
      // Ids above zero begin here among the single-id blocks. Zero falls between this block and
      // the previous one and so matches no label.
      case 8548185:
        name = "com.facebook.graphql.model.GraphQLEventsPermalinkPostStoriesActionLink";
        break;
      case 18197948:
        name = "com.facebook.graphql.model.GraphQLBrowseAndMoreActionLink";
        break;
      case 23431254:
        // getModelClass(23431254) yields the attachment model class. A caller that also needs the
        // attachment's style info must look up its own id, -1028775367, separately.
        name = "com.facebook.graphql.model.GraphQLStoryAttachment";
        break;
      case 40151657:
        name = "com.facebook.graphql.model.GraphQLSuggestedProfilePicFeedUnit";
        break;
      case 53664896:
        name = "com.facebook.graphql.model.GraphQLAttributionEntry";
        break;
      case 64731078:
        name = "com.facebook.graphql.model.GraphQLChatroomActionLink";
        break;
      case 99509026:
        name = "com.facebook.graphql.model.GraphQLCelebrationsFeedUnit";
        break;
      case 113512348:
        name = "com.facebook.graphql.model.GraphQLVideoFriendPresencePageLike";
        break;
      case 125379980:
        name = "com.facebook.graphql.model.GraphQLStoriesTopOfFeedTrayEquivalentFeedUnit";
        break;
      case 130785227:
        name = "com.facebook.graphql.model.GraphQLGroupsInboxSectionHeaderUnit";
        break;
      case 134427629:
        name = "com.facebook.graphql.model.GraphQLSeenByConnection";
        break;
      case 145692945:
        name = "com.facebook.graphql.model.GraphQLShowcaseFeedUnit";
        break;
      case 157208527:
        name = "com.facebook.graphql.model.GraphQLSubscribedLabelNux";
        break;
      case 175795765:
        name = "com.facebook.graphql.model.GraphQLNewsFeedEdge";
        break;
      case 176185476:
        name = "com.facebook.graphql.model.GraphQLVoteForVideoAuditionActionLink";
        break;
      case 183134127:
        name = "com.facebook.graphql.model.GraphQLGroupComposerContentTypesEdge";
        break;
      case 196141461:
        name = "com.facebook.graphql.model.GraphQLStoryActionLink";
        break;
      case 199770217:
        // Worked example: getModelClassOrNull(199770217) returns this comment model class on
        // success. If the class were absent it would log the failure and return null.
        name = "com.facebook.graphql.model.GraphQLComment";
        break;
      case 218277682:
        name = "com.facebook.graphql.model.GraphQLPoliticalIssueView";
        break;
      case 249248966:
        name = "com.facebook.graphql.model.GraphQLAdminPlanMallActivityActionLink";
        break;
      case 268444466:
        name = "com.facebook.graphql.model.GraphQLRexDashboardStoriesEdge";
        break;
      case 290127504:
        name = "com.facebook.graphql.model.GraphQLThrowbackPermalinkNativeTemplateStoryFeedUnit";
        break;
      case 302031534:
        name = "com.facebook.graphql.model.GraphQLPageRecommendationsTag";
        break;
      case 343759518:
        name = "com.facebook.graphql.model.GraphQLConfigurationParameter";
        break;
      case 361615077:
        name = "com.facebook.graphql.model.GraphQLStoriesYouMayHaveMissedUnit";
        break;
      case 365733555:
        name = "com.facebook.graphql.model.GraphQLProfileFramePromptFeedUnit";
        break;
      case 409955583:
        name = "com.facebook.graphql.model.GraphQLHoldoutAdFeedUnit";
        break;
      case 419573620:
        name = "com.facebook.graphql.model.GraphQLAttachmentProperty";
        break;
      case 423427227:
        name = "com.facebook.graphql.model.GraphQLPage";
        break;
      case 440617967:
        name = "com.facebook.graphql.model.GraphQLEntity";
        break;
      case 477948154:
        name = "com.facebook.graphql.model.GraphQLAgoraReportableGlobalShare";
        break;
      case 482887193:
        name = "com.facebook.graphql.model.GraphQLActor";
        break;
      case 510972711:
        name = "com.facebook.graphql.model.GraphQLPercepticonsPhotoBoothScene";
        break;
      case 536894221:
        name = "com.facebook.graphql.model.GraphQLVideoHomeFeedUnitEdgeHeader";
        break;
      case 555481197:
        name = "com.facebook.graphql.model.GraphQLCommentMessageInfo";
        break;
      case 589360209:
        name = "com.facebook.graphql.model.GraphQLGroupCanToggleCommentDisablingOnPostActionLink";
        break;
      case 611862900:
        name = "com.facebook.graphql.model.GraphQLThrowbackPermalinkStoryFeedUnit";
        break;
      case 617725437:
        name = "com.facebook.graphql.model.GraphQLSurveyFeedUnit";
        break;
      case 625959973:
        name = "com.facebook.graphql.model.GraphQLConfiguration";
        break;
      case 668872416:
        name = "com.facebook.graphql.model.GraphQLGroupSmashJoinThreadActionLink";
        break;
      case 704450614:
        name = "com.facebook.graphql.model.GraphQLTrueTopicFeedOption";
        break;
      case 724671113:
        name = "com.facebook.graphql.model.GraphQLEventTour";
        break;
      case 738362330:
        name = "com.facebook.graphql.model.GraphQLNTConnectWithFacebookFeedUnit";
        break;
      case 768029075:
        name = "com.facebook.graphql.model.GraphQLPagesYouMayFollowFeedUnit";
        break;
      case 816961515:
        name = "com.facebook.graphql.model.GraphQLAYMTPageSlideshowFeedUnitItem";
        break;
      case 825376993:
        name = "com.facebook.graphql.model.GraphQLPhotoReviewNotifActionLink";
        break;
      case 825953281:
        name = "com.facebook.graphql.model.GraphQLThrowbackYearMarkerFeedUnit";
        break;
      case 826394684:
        name = "com.facebook.graphql.model.GraphQLInlineActivity";
        break;
      case 863088238:
        name = "com.facebook.graphql.model.GraphQLSearchNewsDigestFeedUnit";
        break;
      case 874064851:
        name = "com.facebook.graphql.model.GraphQLCameraFrameQPFeedObjectStyleInfo";
        break;
      case 887280024:
        // Single id for a video model. The returned value is a raw Class, so callers must cast to
        // use it generically. No check here ensures the loaded class is a model type.
        name = "com.facebook.graphql.model.GraphQLVideo";
        break;
      case 909880288:
        name = "com.facebook.graphql.model.GraphQLGroupsYouShouldJoinFeedUnit";
        break;
      case 913539227:
        name = "com.facebook.graphql.model.GraphQLSearchUnitActionLink";
        break;
      case 913822300:
        name = "com.facebook.graphql.model.GraphQLPeopleYouShouldFollowAtWorkEdge";
        break;
      case 936094025:
        name = "com.facebook.graphql.model.GraphQLPagesYouMayLikeFeedUnitItem";
        break;
      case 973407762:
        name = "com.facebook.graphql.model.GraphQLProductRecommendationList";
        break;
      case 983501788:
        name = "com.facebook.graphql.model.GraphQLDebugFeedEdge";
        break;
      case 995505444:
        name = "com.facebook.graphql.model.GraphQLMedia";
        break;
      case 1013796714:
        name = "com.facebook.graphql.model.GraphQLStoryTopic";
        break;
      case 1051489752:
        name = "com.facebook.graphql.model.GraphQLPagesYouMayAdvertiseFeedUnit";
        break;
      case 1099630555:
        name = "com.facebook.graphql.model.GraphQLEventsSuggestionFeedUnit";
        break;
      case 1103581503:
        name = "com.facebook.graphql.model.GraphQLPaginatedPagesYouMayLikeEdge";
        break;
      case 1108476421:
        name = "com.facebook.graphql.model.GraphQLSocialWifiFeedUnit";
        break;
      case 1112788374:
        name = "com.facebook.graphql.model.GraphQLTriviaGameEligibilityInfo";
        break;
      case 1173851888:
        name = "com.facebook.graphql.model.GraphQLCreativePagesYouMayLikeFeedUnitItem";
        break;
      case 1218425600:
        name = "com.facebook.graphql.model.GraphQLInstagramPhotosFromFriendsFeedUnit";
        break;
      case 1269874625:
        name = "com.facebook.graphql.model.GraphQLPaginatedGroupsPeopleYouMayInviteFeedUnit";
        break;
      case 1280997755:
        name = "com.facebook.graphql.model.GraphQLExploreFeedUpsellNTUnit";
        break;
      case 1292144731:
        name = "com.facebook.graphql.model.GraphQLInlineActivitiesConnection";
        break;
      case 1314427801:
        name = "com.facebook.graphql.model.GraphQLSnoozable";
        break;
      case 1347276993:
        name = "com.facebook.graphql.model.GraphQLGroupPostSetTagsResponsePayload";
        break;
      case 1453245160:
        name = "com.facebook.graphql.model.GraphQLFindPagesFeedUnit";
        break;
      case 1463653441:
        name = "com.facebook.graphql.model.GraphQLBudgetRecommendationData";
        break;
      case 1473232661:
        name = "com.facebook.graphql.model.GraphQLAlternatePersona";
        break;
      case 1483968374:
        name = "com.facebook.graphql.model.GraphQLMessengerViewerThread";
        break;
      case 1498491609:
        name = "com.facebook.graphql.model.GraphQLStoriesOneColumnOneRowLargeTileFeedUnit";
        break;
      case 1514536544:
        name = "com.facebook.graphql.model.GraphQLObjectWithAsset3D";
        break;
      case 1548437130:
        name = "com.facebook.graphql.model.GraphQLPageShareGroupActionLink";
        break;
      case 1575959993:
        name = "com.facebook.graphql.model.GraphQLContextualComment";
        break;
      case 1586630370:
        name = "com.facebook.graphql.model.GraphQLPageAdminGuidanceNotifActionLink";
        break;
      case 1602725001:
        name = "com.facebook.graphql.model.GraphQLGroupRecommendedPage";
        break;
      case 1604783372:
        name = "com.facebook.graphql.model.GraphQLFindGroupsFeedUnit";
        break;
      case 1670815897:
        name = "com.facebook.graphql.model.GraphQLTextFormatMetadata";
        break;
      case 1688408709:
        name = "com.facebook.graphql.model.GraphQLPoliticalIssuePivotItemsConnection";
        break;
      case 1701972232:
        name = "com.facebook.graphql.model.GraphQLPeopleYouShouldFollowAtWorkFeedUnitItem";
        break;
      case 1702133291:
        name = "com.facebook.graphql.model.GraphQLThrowbackPromotionFeedUnit";
        break;
      case 1706645137:
        name = "com.facebook.graphql.model.GraphQLQuickPromotionFeedUnit";
        break;
      case 1717474203:
        name = "com.facebook.graphql.model.GraphQLGoodwillBirthdayCampaign";
        break;
      case 1731315673:
        name = "com.facebook.graphql.model.GraphQLGraphSearchQueryFilterTypeSet";
        break;
      case 1732082568:
        name = "com.facebook.graphql.model.GraphQLQuickPromotionNativeTemplateFeedUnit";
        break;
      case 1741283602:
        name = "com.facebook.graphql.model.GraphQLMediaEffectsActionLink";
        break;
      case 1742021228:
        name = "com.facebook.graphql.model.GraphQLForSaleShippingActionLink";
        break;
      case 1782136482:
        name = "com.facebook.graphql.model.GraphQLPYMLWithLargeImageFeedUnit";
        break;
      case 1793350943:
        name = "com.facebook.graphql.model.GraphQLGoodwillThrowbackFeedUnit";
        break;
      case 1812823612:
        name = "com.facebook.graphql.model.GraphQLLivePageAdminActionLink";
        break;
      case 1815767364:
        // A generic node model has its own id, and a more specific id doesn't fall back to it. An
        // id that isn't listed gets null, not this class.
        name = "com.facebook.graphql.model.GraphQLNode";
        break;
      case 1824886755:
        name = "com.facebook.graphql.model.GraphQLTalentShowAuditionVoteResponsePayload";
        break;
      case 1834929338:
        name = "com.facebook.graphql.model.GraphQLMessengerActiveNowFeedUnit";
        break;
      case 1842382964:
        name = "com.facebook.graphql.model.GraphQLTranslation";
        break;
      case 1850961236:
        name = "com.facebook.graphql.model.GraphQLTopicCustomizationStory";
        break;
      case 1852726808:
        name = "com.facebook.graphql.model.GraphQLTaggableActivity";
        break;
      case 1857242185:
        name = "com.facebook.graphql.model.GraphQLChatroom";
        break;
      case 1871084003:
        name = "com.facebook.graphql.model.GraphQLMobilePageAdminPanelFeedUnitItem";
        break;
      case 1878438461:
        name = "com.facebook.graphql.model.GraphQLCommerceSaleStoriesFeedUnit";
        break;
      case 1879098223:
        name = "com.facebook.graphql.model.GraphQLStorySet";
        break;
      case 1921136071:
        name = "com.facebook.graphql.model.GraphQLPymgfFeedUnit";
        break;
      case 1942792564:
        name = "com.facebook.graphql.model.GraphQLGreetingCardPromotionFeedUnit";
        break;
      case 1942976646:
        name = "com.facebook.graphql.model.GraphQLGoodwillThrowbackSection";
        break;
      case 1943855489:
        name = "com.facebook.graphql.model.GraphQLNTActionLink";
        break;
      case 1947298640:
        name = "com.facebook.graphql.model.GraphQLPoliticalIssuePivotFeedUnit";
        break;
      case 1952608307:
        name = "com.facebook.graphql.model.GraphQLCommentSubReplyParentInCommentAuthorContext";
        break;
      case 1965050213:
        name = "com.facebook.graphql.model.GraphQLSouvenir";
        break;
      case 1995123894:
        name = "com.facebook.graphql.model.GraphQLIntegrityContextTrigger";
        break;
      case 2002489866:
        name = "com.facebook.graphql.model.GraphQLFollowShowActionLink";
        break;
      case 2002559608:
        name = "com.facebook.graphql.model.GraphQLGraphSearchNullStateSuggestion";
        break;
      case 2023543101:
        name = "com.facebook.graphql.model.GraphQLSubscribedLabelNuxData";
        break;
      case 2029588231:
        name = "com.facebook.graphql.model.GraphQLAndroidConversationGuideUFIParameters";
        break;
      case 2045084248:
        name = "com.facebook.graphql.model.GraphQLWorkCommunityTrendingFeedUnit";
        break;
      case 2057576834:
        name = "com.facebook.graphql.model.GraphQLReactionStoryAction";
        break;
      case 2073882631:
        // A lookup of 2073882631 sets this place model name and loads it with the same loader
        // rules as every other branch.
        name = "com.facebook.graphql.model.GraphQLPlace";
        break;
      case 2122635219:
        name = "com.facebook.graphql.model.GraphQLGroupsMYSKFeedUnitItem";
        break;
      case 2132532351:
        name = "com.facebook.graphql.model.GraphQLAYMTPageSlideshowFeedUnit";
        break;
      // Last explicit label. The largest id in the switch, 2145211222, sits in the five-id group,
      // not here, because blocks are ordered by their first label.
      case 2140043898:
        name = "com.facebook.graphql.model.GraphQLAskedFunFactPromptAttachmentStyleInfo";
        break;
      // Reached by any id not listed above, such as 0 or 1. It is also where a newly added
      // server-side type lands until a case for it is written.
      default:
        // Null is the marker for "no mapping". It is tested right after the switch, so no class
        // name string is ever null when it reaches Class.forName.
        name = null;
        // Keeps the default branch symmetrical with the others. Control would leave the switch
        // here even without it, since this is the last branch.
        break;
    }
    // This test is needed because Class.forName throws NullPointerException for a null name.
    // Without it, an unknown id would surface as that exception instead of a plain null result.
    if (name == null) {
      // Unknown ids return here without touching the class loader, so they never raise
      // ClassNotFoundException and never get logged by getModelClassOrNull.
      return null;
    }
    // Loads and initializes the named class using the class loader that defined this resolver. A
    // missing class throws ClassNotFoundException, as the throws clause declares. Errors raised
    // during linking or static initialization, such as ExceptionInInitializerError, are not
    // ClassNotFoundException and pass through both lookups.
    return Class.forName(name);
  }

  /* Like getModelClass, but logs the failure and returns null when the class can't be loaded. */
  public static Class getModelClassOrNull(int implementationId) {
    // The try block covers only the delegating call, so the catch handles failures from the
    // forName step alone.
    try {
      // Delegates to the full lookup. An unknown id comes back as null straight from here with
      // nothing logged, so a null result can mean either an unlisted id or a class that failed to
      // load.
      return getModelClass(implementationId);
    } catch (ClassNotFoundException e) {
      // The log call receives the fixed tag, the caught exception and a format string. The id is
      // boxed to an Integer inside the Object array so the %s placeholder can render it; for id 5
      // the message would read "...GraphQL type: 5".
      Logger2.e("VirtualFlattenableResolve", e,
        "ClassNotFoundException when creating instance for GraphQL type: %s",
        new Object[]{implementationId});
      // Turns the failure into null, so callers must null-check the result. Only
      // ClassNotFoundException is caught; any other throwable from the lookup still propagates to
      // the caller.
      return null;
    }
  }
}
